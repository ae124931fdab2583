/*
 * Checks AddBalanceActivity against the portal: the amount presets and wallet radio buttons, the
 * empty-amount error, the failed checksum post, and payments through the payment SDK and through
 * the UPI chooser. Each test resets the portal and makes the SDK answer unpaid. Tests that expect
 * success switch it to paid and mark the order paid on the portal through /test/markpaid. They
 * take the order id from the activity's field or from the tr parameter of the UPI link. The alert
 * helpers read the last AlertBuilder dialog and wait for it.
 */
package com.renlenia.paytm.activity;

import static com.renlenia.paytm.activity.AddMoneyActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.paytm.pgsdk.PaytmPGService;
import com.renlenia.R;
import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import app.common.config.AppConfig;
import app.common.session.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** Adding money: the amount form, the checksum post, the payment SDK stand-in or UPI chooser and the order's verification. */
@RunWith(RobolectricTestRunner.class)
public class AddBalanceActivityTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
        // Every test starts with the SDK answering unpaid, and only the tests that expect a
        // thank-you switch it to paid.
        PaytmPGService.answerPaidForTest(false);
    }

    /**
     * paymentmodeid picks the mode; for example, upi shows the UPI amount row and netbanking hides
     * it. In these tests type "0" goes through the payment SDK and "1" through the UPI chooser.
     */
    static AddBalanceActivity open(String mode, String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddBalanceActivity.class)
                .putExtra("paymentmodeid", mode).putExtra("type", type);
        return Robolectric.buildActivity(AddBalanceActivity.class, i).setup().get();
    }

    /**
     * Writes the two wallet flags, "true" or "false", straight into the session's preferences;
     * commit writes synchronously, so an activity opened next already sees them.
     */
    static void setWalletFlags(String main, String dmr) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("enablePgMain", main).putString("enablePgDmr", dmr).commit();
    }

    /** Title and message of the AlertBuilder alert shown last, or null while none is. */
    static String alert() {
        // Returns null when no dialog was shown, when the latest one lacks an alert_title view, or
        // when it is no longer showing; otherwise it returns "title: message".
        Dialog d = ShadowDialog.getLatestDialog();
        TextView title = d == null ? null : d.findViewById(R.id.alert_title);
        return title == null || !d.isShowing() ? null : title.getText() + ": " + ((TextView) d.findViewById(R.id.alert_message)).getText();
    }

    static void awaitAlert(String expected) throws Exception {
        // Waits for any alert that is showing, then compares it, so a different alert fails at
        // once instead of waiting until a timeout.
        Portal.await(() -> alert() != null);
        assertEquals(expected, alert());
    }

    @Test
    public void presetsFillTheAmountAndWalletButtonsFollowTheFlags() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        AddBalanceActivity a = open("upi", "0");
        assertEquals(View.VISIBLE, a.findViewById(R.id.upiamount).getVisibility());
        // Each preset writes its amount and puts the cursor at the end, so twenty_thousand gives
        // "20000" with the selection at 5.
        int[] ids = {R.id.five_hundred, R.id.one_thousand, R.id.two_thousand, R.id.five_thousand, R.id.ten_thousand, R.id.twenty_thousand};
        String[] amounts = {"500", "1000", "2000", "5000", "10000", "20000"};
        EditText amount = a.findViewById(R.id.input_amount);
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals(amounts[i], amount.getText().toString());
            assertEquals(amounts[i].length(), amount.getSelectionStart());
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.main).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.dmr).getVisibility());
        // Before any flag is written here, both wallet buttons show and main is checked.
        assertEquals(R.id.main, ((RadioGroup) a.findViewById(R.id.radiogroupdmr)).getCheckedRadioButtonId());

        setWalletFlags("false", "true");
        AddBalanceActivity dmrOnly = open("netbanking", "0");
        assertEquals(View.GONE, dmrOnly.findViewById(R.id.upiamount).getVisibility());
        // With main disabled, its button is INVISIBLE, which keeps its layout space, and dmr is
        // checked instead.
        assertEquals(View.INVISIBLE, dmrOnly.findViewById(R.id.main).getVisibility());
        assertEquals(R.id.dmr, ((RadioGroup) dmrOnly.findViewById(R.id.radiogroupdmr)).getCheckedRadioButtonId());

        setWalletFlags("false", "false");
        AddBalanceActivity none = open("netbanking", "0");
        assertEquals(View.INVISIBLE, none.findViewById(R.id.main).getVisibility());
        assertEquals(View.INVISIBLE, none.findViewById(R.id.dmr).getVisibility());
        // With both wallets disabled both buttons are hidden, yet main stays checked.
        assertEquals(R.id.main, ((RadioGroup) none.findViewById(R.id.radiogroupdmr)).getCheckedRadioButtonId());
    }

    @Test
    public void emptyAmountShowsItsErrorAndSendsNothing() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        AddBalanceActivity a = open("upi", "0");
        ((EditText) a.findViewById(R.id.input_amount)).setText("   ");
        a.findViewById(R.id.btn_add).performClick();
        // Idling the main looper runs any queued work, so a dialog or toast posted by the click
        // would appear before the null checks below.
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = a.findViewById(R.id.errorinputAmount);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please enter the amount to add", error.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unpaidOrderIsReportedFailed() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        AddBalanceActivity a = open("netbanking", "0");
        a.findViewById(R.id.five_hundred).performClick();
        a.findViewById(R.id.btn_add).performClick();
        // With the SDK answering unpaid, verification reports the order as failed, after a toast
        // has announced the redirect.
        awaitAlert("FAILED: Transaction failed or pending");
        assertEquals("Redirecting to Paytm…", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksumPostWithNoAnswerShowsTheServerErrorEvenWhileLogging() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        String portal = AppConfig.apiBaseUrl;
        AppConfig.apiBaseUrl = "http://127.0.0.1:1"; // nothing listens there: postForm gives null
        // Logging is switched on to check that the error path still holds with it; both static
        // values are restored in finally because they outlive this test.
        AppConfig.isDebugLogging = true;
        try {
            AddBalanceActivity a = open("netbanking", "0");
            a.findViewById(R.id.five_hundred).performClick();
            a.findViewById(R.id.btn_add).performClick();
            Portal.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
            assertEquals(a.getString(R.string.server), ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        } finally {
            AppConfig.apiBaseUrl = portal;
            AppConfig.isDebugLogging = false;
        }
    }

    @Test
    public void paidOrderIsThankedAndRefreshesTheBalancesOnTheTopUpScreen() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        setWalletFlags("false", "true");   // only the DMR wallet may be topped up: it is the one checked and credited
        AddMoneyActivity money = AddMoneyActivityTest.open();
        // The expected DMR text is built from the current value: the first two characters (rupee
        // sign and space) are cut, 700.00 is added with BigDecimal so two decimals remain, and the
        // prefix is put back; for example "₹ 1500.00" becomes "₹ 2200.00".
        String mainBefore = text(money, R.id.bal_current), dmrAfter = "₹ " + new BigDecimal(text(money, R.id.dmr_current).substring(2)).add(new BigDecimal("700.00"));
        AddBalanceActivity a = open("ccwallet", "0");
        ((EditText) a.findViewById(R.id.input_amount)).setText("700");
        PaytmPGService.answerPaidForTest(true);
        a.findViewById(R.id.btn_add).performClick();
        // The order is marked paid on the portal while the SDK's answer is still queued, so the
        // verification that follows finds it paid.
        Portal.post("/test/markpaid?ORDERID=" + awaitOrderId(a));
        awaitAlert("Thank you: Amount 700.00 added to your wallet");
        // The top-up screen refreshes its balances after the payment; only the DMR balance rises,
        // and main is unchanged.
        Portal.await(() -> text(money, R.id.dmr_current).equals(dmrAfter));
        assertEquals(mainBefore, text(money, R.id.bal_current));
        // A successful order clears the amount field.
        assertEquals("", ((EditText) a.findViewById(R.id.input_amount)).getText().toString());
    }

    @Test
    public void upiIntentOrderGoesThroughTheChooserAndIsVerified() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        AddBalanceActivity a = open("upi", "1");
        ((EditText) a.findViewById(R.id.input_amount)).setText("300");
        a.findViewById(R.id.btn_add).performClick();
        // Peeking waits without taking the intent, so it can be taken whole below.
        Portal.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        // The chooser is started for a result with request code 4400, and the result below is
        // returned on the same intent.
        assertEquals(4400, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        String link = ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
        // The amount is sent with two decimals, so 300 becomes am=300.00.
        assertTrue(link, link.startsWith("upi://pay?") && link.contains("&am=300.00&"));
        // The regex keeps only the value of tr up to the next &, which is the order id that is
        // marked paid before the result arrives.
        Portal.post("/test/markpaid?ORDERID=" + link.replaceAll(".*&tr=([^&]+).*", "$1"));
        // RESULT_OK with no data makes the activity verify the order.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        awaitAlert("Thank you: Amount 300.00 added to your wallet");
    }

    @Test
    public void intentResponseWithoutSuccessOrKeysShowsTheDialogAndADeepLinkOpensTheChooser() throws Exception {
        AddBalanceActivity a = open("upi", "1");
        // Called directly with reply JSON: a statuscode other than SUCCESS shows a dialog with the
        // statuscode as its title and the status as its text.
        a.handleIntentResponse("{\"statuscode\":\"FAILED\",\"status\":\"Invalid amount\"}");
        SweetAlertDialog d = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("FAILED: Invalid amount", d.getTitleText() + ": " + d.getContentText());
        // With neither key present, the title is empty and the text is "0".
        a.handleIntentResponse("{}");
        d = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(": 0", d.getTitleText() + ": " + d.getContentText());

        // SUCCESS without the deep-link object starts nothing; with an empty one it opens the chooser on "upi://pay".
        a.handleIntentResponse("{\"statuscode\":\"SUCCESS\",\"paytmintent_response\":\"{\\\"body\\\":\\\"{}\\\"}\"}");
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        a.handleIntentResponse("{\"statuscode\":\"SUCCESS\",\"paytmintent_response\":{\"body\":{\"deepLinkInfo\":{}}}}");
        IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(4400, chooser.requestCode);
        assertEquals("upi://pay", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    /**
     * Runs the main looper one task at a time until the checksum reply has started the payment, and returns the
     * order id; the SDK stand-in's answer is then still queued.
     */
    static String awaitOrderId(AddBalanceActivity a) throws Exception {
        // orderId is private, so it is read by reflection; "0" means that no order has started
        // yet.
        Field f = AddBalanceActivity.class.getDeclaredField("orderId");
        f.setAccessible(true);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The loop gives up after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while ("0".equals(f.get(a))) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no order started");
            // An idle looper means the checksum reply is still on the network, so the loop sleeps
            // 20 ms. Otherwise it runs exactly one task, so it stops as soon as the order id is
            // set and before the SDK's queued answer runs.
            if (main.isIdle()) Thread.sleep(20);
            else main.runOneTask();
        }
        return (String) f.get(a);
    }
}
