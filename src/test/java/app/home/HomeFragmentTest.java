/*
 * Runs MainActivity's home tab for several Portal users and checks what it paints and what its
 * controls do. It covers the marquee, banners, tiles, targets and the last-recharge card, tile
 * navigation, refresh, report, logout, offline use, role-based tile lists and recharge time
 * formatting. Each test opens home through HomeScreen.openHome, then clicks views or calls
 * fragment methods and reads the results with HomeScreen's helpers. Several tests rewrite the
 * stored SessionManager values and then refresh, rebuild or call onResult, so the screen shows the
 * new values.
 */
package app.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.renlenia.R;
import com.renlenia.activity.*;
import com.renlenia.testing.Portal;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import app.common.config.AppConfig;
import app.common.data.AppData;
import app.common.model.ServiceItem;
import app.common.network.FormRequest;
import app.common.session.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;
import slider.banners.ResourceBanner;
import slider.banners.UrlBanner;

/** The home screen, its tiles, refresh, report, logout and offline, run from MainActivity against the stand-in. */
public class HomeFragmentTest extends HomeScreen {
    /**
     * The colour the status text takes for any status other than an exact "FAILED", including a
     * lower-case "failed".
     */
    static final int GREEN = Color.parseColor("#259b24");

    @Test
    public void homeShowsNoticesBannersTilesTargetsAndLastRecharge() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        assertEquals(View.VISIBLE, home.marqueeText.getVisibility());
        assertEquals("Welcome to the new retailer app | Service window tonight 01:00-02:00", home.marqueeText.getText().toString());
        assertEquals(2, AppData.banners.size());
        // The second banner's URL is AppConfig.baseWebsiteUrl followed by the relative path the
        // portal gave.
        assertEquals(AppConfig.baseWebsiteUrl + "/banners/b2.png", ((UrlBanner) home.bannerSlider.getBanners().get(1)).getUrl());
        assertEquals(home.getString(R.string.recharge_paybills), text(home, R.id.textbox));
        // This is the full tile order for user 9000000001, whose role shows every service.
        assertEquals(Arrays.asList(51, 55, 555, 52, 53, 54, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 17, 18, 19, 20, 1000, 1001, 1002, 1003),
                ids(home.serviceAdapter.items));
        // The sale and remaining targets and the last recharge come from the login reply. The time
        // is already in the app's display format.
        assertEquals(Arrays.asList("50000", "38000", "Skyline Mobile", "9811122233", "₹ 199", "Tue 30 April 2024 06:20:PM", "SUCCESS"),
                Arrays.asList(text(home, R.id.saletarget), text(home, R.id.remainingtarget), text(home, R.id.recharge_provider),
                        text(home, R.id.recharge_mn), text(home, R.id.recharge_amount), text(home, R.id.recharge_time), text(home, R.id.recharge_status)));
        assertEquals(GREEN, home.rechargeStatusText.getCurrentTextColor());

        // With no banners stored, the "899" reply leaves the slider with a single local logo
        // banner.
        AppData.banners.clear();
        home.onResult("899", "Load");
        assertEquals(R.drawable.logo, ((ResourceBanner) home.bannerSlider.getBanners().get(0)).getDrawableRes());
        assertEquals(1, home.bannerSlider.getBanners().size());
    }

    @Test
    public void tilesShowTheirIconAndTitleAndOpenTheirScreens() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        for (int i = 0; i < home.serviceAdapter.getCount(); i++) {
            // Each cell is built fresh from the adapter, so its title and icon resource must match
            // the ServiceItem at that position.
            View cell = home.serviceAdapter.getView(i, null, home.serviceGrid);
            ServiceItem item = home.serviceAdapter.getItem(i);
            assertEquals(item.getTitle(), ((TextView) cell.findViewById(R.id.service_title)).getText().toString());
            assertEquals(item.getIcon(), shadowOf(((ImageView) cell.findViewById(R.id.service_icon)).getDrawable()).getCreatedFromResId());
        }
        // Each entry is a tile id, a space, then either title/type for OperatorsActivity or a
        // class name under the app's package. For example, "2 DTH Recharge/DTH" means tile 2 opens
        // OperatorsActivity with title "DTH Recharge" and type "DTH".
        String[] screens = {"1 Mobile Recharge/Prepaid", "2 DTH Recharge/DTH", "3 Postpaid Bill Payment/Postpaid", "4 Broadband Bill Payment/Broadband",
                "5 Landline Bill Payment/Landline", "6 Data Card Recharge/Data Card", "7 New DTH Connection/DTH CONNECTION", "8 Electricity Bill Payment/Electricity",
                "9 Gas Bill Payment/Gas", "10 Water Bill Payment/Water Bill", "11 Insurance Premium Payment/Insurance Payment API", "17 Loan Repayment/Loan",
                "18 Utilities/Utilities", "19 FASTag Recharge/FASTag", "20 Wallet Recharge/Wallets", "51 usingupi.activity.UsingUPIActivity",
                "54 settlement.act.SettlementActivity", "55 paytm.activity.AddMoneyActivity", "555 usingupi.activity.UsingUPIPaytmActivity",
                "1000 ekodmr.eko.MoneyActivity", "1001 clare.clareactivity.ClareMoneyActivity"};
        for (String screen : screens) {
            // Splitting on the first space only keeps the spaces inside titles such as "Mobile
            // Recharge".
            String[] tile = screen.split(" ", 2), extras = tile[1].split("/");
            clickTile(home, Integer.parseInt(tile[0]));
            // getNextStartedActivity takes the intent off the queue, so each loop step sees only
            // the screen its own click started.
            Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
            if (extras.length == 1) assertEquals("com.renlenia." + extras[0], intent.getComponent().getClassName());
            else assertEquals(Arrays.asList(OperatorsActivity.class.getName(), extras[0], extras[1]),
                    Arrays.asList(intent.getComponent().getClassName(), intent.getStringExtra("title"), intent.getStringExtra("type")));
        }
        // Tile 12 shows a toast and starts no screen.
        clickTile(home, 12);
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
        // Tile 1003 starts an ACTION_VIEW intent for this exact URI.
        clickTile(home, 1003);
        Intent share = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=hi&text=", share.getData().toString());
    }

    @Test
    public void refreshRepaintsFromTheNewLoginAndFailedOpensLogin() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        List<FormRequest> sent = sentRequests(home.getActivity());
        // The portal now holds other values for the stored credentials: those of user 4.
        SessionManager session = new SessionManager(home.getActivity());
        // The stored credentials are changed to those of user 4, so the refresh must repaint with
        // user 4's data.
        session.prefs.edit().putString("userName", "9000000004").putString("password", "basic123").commit();
        home.rootView.findViewById(R.id.refresh_fab).performClick();
        assertTrue(loaderShown(home) && touchBlocked(home));
        // The refresh sends a login with whatever credentials are stored now, read at click time.
        assertEquals(Arrays.asList(AppConfig.loginUrl, "9000000004", "basic123"), Arrays.asList(sent.get(0).getUrl(), sent.get(0).params.get("uid"), sent.get(0).params.get("pwd")));
        Portal.await(() -> !loaderShown(home));
        assertEquals(Arrays.asList("Recharge margins revised from 1 June", "StarBeam TV", "3012345678", "₹ 153", "Thu 02 May 2024 07:45:PM", "FAILED"),
                Arrays.asList(home.marqueeText.getText().toString(), text(home, R.id.recharge_provider), text(home, R.id.recharge_mn),
                        text(home, R.id.recharge_amount), text(home, R.id.recharge_time), text(home, R.id.recharge_status)));
        // An exact "FAILED" status turns the text red.
        assertEquals(Color.RED, home.rechargeStatusText.getCurrentTextColor());
        assertFalse(touchBlocked(home));

        home.rootView.findViewById(R.id.report).performClick();
        assertEquals(ReportServicesActivity.class.getName(), nextScreen(home));

        // With a wrong stored password the refresh login fails. MainActivity then finishes and
        // LoginActivity is the next screen.
        session.prefs.edit().putString("password", "wrong").commit();
        home.rootView.findViewById(R.id.refresh_fab).performClick();
        Portal.await(() -> home.getActivity().isFinishing());
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void logoutActionClearsTheSessionAndOpensLogin() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        MainActivity main = (MainActivity) home.getActivity();
        SessionManager session = new SessionManager(main);
        // The token is read before logout because logout clears it from the session.
        String token = session.getApiToken();
        List<FormRequest> sent = sentRequests(main);
        shadowOf(main).clickMenuItem(MainActivity.LOGOUT);
        assertEquals(AppConfig.logoutUrl, sent.get(0).getUrl());
        // The logout request carries the token that was current at login.
        assertEquals(token, sent.get(0).params.get("apiToken"));
        Portal.await(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
        assertEquals("Logout successfully", ShadowToast.getTextOfLatestToast());
        // After logout the session holds loginStatus "logout", an empty token, an empty user id
        // and a balance of "00".
        assertEquals(Arrays.asList("logout", "", "", "00"),
                Arrays.asList(session.get("loginStatus"), session.getApiToken(), session.getUserId(), session.getMainBalance()));
    }

    @Test
    public void offlineLoginAndHomeShowTheNetworkDialogAndSendNothing() throws Exception {
        // The login runs while the network is still up, so MainActivity starts with a stored
        // session.
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the app treats as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<FormRequest> sent = sentRequests(context);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity leaves its HomeFragment in AppConfig.prefsTertiary.
        HomeFragment home = (HomeFragment) AppConfig.prefsTertiary;
        // Each of the seven actions would otherwise reach the network: the login button, banners,
        // refresh, logout and three tiles.
        List<Runnable> actions = Arrays.asList(() -> Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.btn_login).performClick(),
                home::loadBanners,
                () -> home.rootView.findViewById(R.id.refresh_fab).performClick(),
                () -> shadowOf(main).clickMenuItem(MainActivity.LOGOUT),
                () -> clickTile(home, 52), () -> clickTile(home, 53), () -> clickTile(home, 1002));
        Dialog last = null;
        for (Runnable action : actions) {
            action.run();
            // Idling the main looper runs any posted work before the dialog is read.
            shadowOf(Looper.getMainLooper()).idle();
            SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            // assertNotSame makes each action show its own new dialog and not leave the previous
            // one as the latest.
            assertNotSame(last, dialog);
            assertEquals(home.getString(R.string.network_conn), dialog.getContentText());
            last = dialog;
        }
        assertTrue(!loaderShown(home) && !touchBlocked(home));
        // Nothing reached the queue, so the offline check comes before any request is built.
        assertEquals(0, sent.size());
    }

    @Test
    public void tilesFollowTheRoleAndTheServiceFlags() throws Exception {
        HomeFragment home = openHome("9000000002", "dealer123");
        // The Dealer user 9000000002 gets only the six payment tiles. The tab title joins AEPS and
        // UPI, and no marquee is shown.
        assertEquals(Arrays.asList(51, 55, 555, 52, 53, 54), ids(home.serviceAdapter.items));
        assertEquals(home.getString(R.string.aeps) + " / " + home.getString(R.string.upi), text(home, R.id.textbox));
        assertEquals(View.GONE, home.marqueeText.getVisibility());

        SessionManager session = new SessionManager(home.getActivity());
        session.prefs.edit().putString("role", "Member").putString("enableAeps", "false").putString("enableBusBooking", "true").commit();
        // buildServiceList reads the session each time, so the Member role with AEPS off drops
        // tiles 52 and 53 without a reload.
        assertEquals(Arrays.asList(51, 55, 555, 54, 4, 12, 17, 18, 19, 20, 1002, 1003), ids(home.buildServiceList()));

        // Other roles: the tab's title follows add money and AEPS; with no tile at all, the tab is hidden.
        String[][] cases = {{"true", "false", "true", "UPI"}, {"false", "true", "true", "AEPS"}, {"false", "false", "false", null}};
        // Each case sets enablePg, enableAeps, enableUpiNative and enableAepsSettlement (the last
        // two share one value), then gives the expected tab title.
        for (String[] c : cases) {
            session.prefs.edit().putString("role", "Dealer").putString("enablePg", c[0]).putString("enableAeps", c[1])
                    .putString("enableUpiNative", c[2]).putString("enableAepsSettlement", c[2]).commit();
            // A new MainActivity is needed so its fragment is built from the rewritten flags.
            // prefsTertiary then points to that new fragment.
            Robolectric.buildActivity(MainActivity.class).setup();
            HomeFragment other = (HomeFragment) AppConfig.prefsTertiary;
            boolean shown = other.rootView.findViewById(R.id.tab).getVisibility() == View.VISIBLE;
            assertEquals(c[3], shown ? text(other, R.id.textbox) : null);
        }
    }

    @Test
    public void lastRechargeTimeIsReformattedAndOnlyFailedIsRed() throws Exception {
        HomeFragment home = openHome("9000000001", "vendor123");
        SessionManager session = new SessionManager(home.getActivity());
        // Each row gives the stored timestamp, status, expected shown time and expected colour,
        // where null skips the colour check. An ISO time is reformatted, "null" and an empty
        // string show nothing, and any other text is shown unchanged.
        Object[][] cases = {{"2024-01-05T07:04:09", "FAILED", "Fri 05 January 2024 07:04:AM", Color.RED},
                {"null", "failed", "", GREEN}, {"", "FAILED", "", Color.RED}, {"05/01/2024 10:00", "FAILED", "05/01/2024 10:00", null}};
        for (Object[] c : cases) {
            session.prefs.edit().putString("timestamp", (String) c[0]).putString("status1", (String) c[1]).commit();
            // A SUCCESS onResult repaints the card from the stored values without sending a
            // request.
            home.onResult("SUCCESS", "Login successfully");
            assertEquals(c[2], text(home, R.id.recharge_time));
            if (c[3] != null) assertEquals(c[3], home.rechargeStatusText.getCurrentTextColor());
        }
    }
}
