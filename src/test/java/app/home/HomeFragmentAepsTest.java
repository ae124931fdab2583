/*
 * Checks what the home screen's two AEPS tiles and its call-me tile launch or show, and how
 * HomeFragment handles their replies and the results it gets back. The helper open clicks a tile,
 * waits until MainActivity has a started-for-result activity, and returns that intent. The helper
 * returnFrom hands the finished screen's result back and checks the re-login request and the
 * loader cycle that follow. Every test starts from openHome, which waits for the tabs' first
 * requests to finish, so sentRequests lists only what later steps queue.
 */
package app.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.view.*;

import com.renlenia.R;
import com.renlenia.testing.Portal;

import org.briradex.aepslib.DashboardActivity;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.stream.Collectors;

import app.common.config.AppConfig;
import app.common.network.FormRequest;
import app.common.session.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;
import in.co.eko.ekopay.EkoPayActivity;

/** The AEPS tiles 52 and 53 and the call-me tile 1002, run from the home screen against the stand-in. */
public class HomeFragmentAepsTest extends HomeScreen {
    /** Clicks the tile and waits for the screen it opens for a result. */
    private static Intent open(HomeFragment home, int tile) throws Exception {
        ShadowActivity main = shadowOf(home.getActivity());
        clickTile(home, tile);
        // Peeking leaves the intent queued, so the getNextStartedActivityForResult call below
        // still returns it. The tile first goes through a Portal request, so the screen only
        // starts after the reply.
        Portal.await(() -> main.peekNextStartedActivityForResult() != null);
        // By the time the screen has started, the progress dialog from the tile request must
        // already be dismissed.
        assertFalse(home.progressDialog.isShowing());
        return main.getNextStartedActivityForResult().intent;
    }

    private static List<String> values(Bundle bundle, String... keys) {
        // Bundle.getString gives null for an absent key, so a missing extra shows up as a list
        // mismatch rather than an exception.
        return Arrays.stream(keys).map(bundle::getString).collect(Collectors.toList());
    }

    /** Hands the finished screen's result back to MainActivity and waits for the re-login it starts. */
    private static void returnFrom(HomeFragment home, Intent started, Activity finished) throws Exception {
        // The listener is added before the result is delivered, so the re-login it triggers is
        // element 0.
        List<FormRequest> sent = sentRequests(home.getActivity());
        assertTrue(finished.isFinishing());
        // Passing the started intent makes the shadow match it to its request code, so
        // onActivityResult sees the same code the fragment used.
        shadowOf(home.getActivity()).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // The loader and the touch block are set at once, before any reply arrives.
        assertTrue(loaderShown(home) && touchBlocked(home));
        assertEquals(AppConfig.loginUrl, sent.get(0).getUrl());
        // Both callers open home as 9000000001, so the re-login must reuse the stored user id.
        assertEquals("9000000001", sent.get(0).params.get("uid"));
        // The block is lifted only after the loader goes, so both are checked after the reply.
        Portal.await(() -> !loaderShown(home));
        assertFalse(touchBlocked(home));
    }

    @Test
    public void ekoTileOpensEkoPayWithTheSessionAndReloadsWhenItReturns() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        Intent started = open(home, 52);
        assertEquals(EkoPayActivity.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        // Every one of the ten extras must be a non-empty String. A non-String extra would read as
        // null and fail on isEmpty.
        assertEquals(10, extras.size());
        for (String key : extras.keySet()) assertFalse(key, extras.getString(key).isEmpty());
        assertEquals(Arrays.asList("uat", "aeps", "9000000000", "AEPS0001", "Renlenia Stores"),
                values(extras, "environment", "product", "initiator_id", "user_code", "partner_name"));
        // The screen is built from the very intent the fragment sent. returnFrom then requires
        // that it is already finishing after setup.
        returnFrom(home, started, Robolectric.buildActivity(EkoPayActivity.class, started).setup().get());
    }

    @Test
    public void mahagramTileOpensTheDashboardAndReloadsWhenItReturns() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        Intent intent = open(home, 53);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getExtras().size());
        // UserId and Phone1 both carry the logged-in number.
        assertEquals(Arrays.asList("salt-test-0001", "secret-test-0001", "BC0001", "9000000001", "asha@example.com", "9000000001", "CP0001"),
                values(intent.getExtras(), "saltKey", "secretKey", "BcId", "UserId", "bcEmailId", "Phone1", "cpid"));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // Going back is what makes the dashboard finish, so returnFrom can read its result.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        returnFrom(home, intent, dashboard);
    }

    @Test
    public void callMeTileShowsThePortalsMessage() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        clickTile(home, 1002);
        // The progress dialog shows as soon as the request is sent, before the reply.
        assertTrue(home.progressDialog.isShowing());
        Portal.await(() -> !home.progressDialog.isShowing());
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // A reply the portal accepts becomes a success dialog with the portal's own text.
        assertEquals(Arrays.asList("CALL", "Our executive will call you shortly", SweetAlertDialog.SUCCESS_TYPE),
                Arrays.asList(dialog.getTitleText(), dialog.getContentText(), dialog.getAlertType()));
    }

    @Test
    public void notSuccessRepliesShowTheirStatusAndErrorsTheOopsDialog() throws Exception {
        // User 4 has no AEPS: both AEPS requests answer FAILED "AEPS not enabled", shown as a toast, no screen opened.
        HomeFragment home = openHome("9000000004", "basic123");
        for (Runnable request : Arrays.<Runnable>asList(home::requestAepsLogin, home::requestMahagramAeps)) {
            // The count is read before each request, so the wait needs a new toast and not one
            // left from the first round.
            int toasts = ShadowToast.shownToastCount();
            request.run();
            Portal.await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("AEPS not enabled", ShadowToast.getTextOfLatestToast());
            assertFalse(home.progressDialog.isShowing());
            // A null next activity means neither request opened a screen.
            assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
        }
        // "101" (call-me refused), ERROR and any other reply: the oops dialog, loader and touch block cleared.
        new SessionManager(home.getActivity()).prefs.edit().putString("apiToken", "expired").commit();
        // The stored token now reads "expired", so the portal refuses it and the reply text
        // "Invalid token" fills the oops dialog.
        home.requestCallMe();
        Portal.await(() -> !home.progressDialog.isShowing());
        assertOops("Invalid token");
        // Each row is status, message and expected dialog text. ERROR shows
        // AppConfig.serverErrorMessage, while an unknown status such as "ELSE" shows
        // R.string.server and ignores the message it was given.
        String[][] replies = {{"ERROR", AppConfig.serverErrorMessage, AppConfig.serverErrorMessage}, {"ELSE", "Server not Responding!", home.getString(R.string.server)}};
        for (String[] reply : replies) {
            // Loader and touch block are set by hand so the test can see that onResult clears them
            // on its own.
            home.rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.VISIBLE);
            home.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            home.onResult(reply[0], reply[1]);
            assertOops(reply[2]);
            assertFalse(loaderShown(home) || touchBlocked(home));
        }
    }

    private static void assertOops(String message) {
        // Only the latest dialog is read, so each call must come right after the dialog it checks.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Oops...", message, SweetAlertDialog.WARNING_TYPE), Arrays.asList(dialog.getTitleText(), dialog.getContentText(), dialog.getAlertType()));
    }

    @Test
    public void onlyTheEkoAndDashboardResultsReloadTheCustomerData() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        List<FormRequest> sent = sentRequests(home.getActivity());
        Intent data = new Intent().putExtra("result", "{}").putExtra("StatusCode", "SUCCESS").putExtra("Message", "Done");
        // The last code is neither of the fragment's two request codes, so it should start
        // nothing.
        for (int code : new int[]{home.ekoRequestCode, home.dashboardRequestCode, 4711}) {
            home.onActivityResult(code, Activity.RESULT_OK, data);
            // After the unknown code no loader is shown, so this wait ends at once.
            Portal.await(() -> !loaderShown(home));
        }
        assertEquals(Arrays.asList(AppConfig.loginUrl, AppConfig.loginUrl), Arrays.asList(sent.get(0).getUrl(), sent.get(1).getUrl()));
        // Exactly two logins are sent, one per known code, so the third code reloaded nothing.
        assertEquals(2, sent.size());
    }
}
