/*
 * Tests for AddMoneyActivity under Robolectric, run against the local portal server that Portal
 * starts. Before each test, process-wide singletons and lists are cleared. open() builds the
 * activity and waits for its charges request to finish, which is marked by the progress dialog
 * closing. The tests check balances read from the session, charges painted from the portal's
 * reply, the hidden DMR views for a dealer, the error dialog when the token is refused or the
 * device is offline, and the screen and extras each button starts.
 */
package com.renlenia.paytm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.renlenia.R;
import com.renlenia.activity.DMRFundReceivedActivity;
import com.renlenia.activity.FundReceivedActivity;
import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.session.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** The wallet top-up screen against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyActivityTest {
    @BeforeClass
    public static void portal() throws Exception {
        // Portal.start returns at once if something already listens on the port, so each test
        // class can call it and the server still starts only once.
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        // Singletons keep the Context of the test that built them, so they must be dropped before
        // each test or calls would reach an earlier activity.
        Portal.reset();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static AddMoneyActivity open() throws Exception {
        AddMoneyActivity a = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        // The portal reply arrives on another thread, so await runs the main looper until the
        // progress dialog hides, and throws AssertionError after 20 seconds.
        Portal.await(() -> !a.progressDialog.isShowing());
        return a;
    }

    @Test
    public void showsSessionBalancesAndRepaintsChargesFromThePortal() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        AddMoneyActivity a = open();
        assertEquals("9000000001", text(a, R.id.list_name));
        SessionManager session = new SessionManager(a);   // the balances the login saved (top-up tests change them)
        // No exact figures are fixed here, only the two-decimal format, for example "1500.00".
        assertTrue(session.getMainBalance().matches("\\d+\\.\\d\\d") && session.getDmrBalance().matches("\\d+\\.\\d\\d"));
        // The screen shows the session value with a "₹ " prefix.
        assertEquals("₹ " + session.getMainBalance(), text(a, R.id.bal_current));
        assertEquals("₹ " + session.getDmrBalance(), text(a, R.id.dmr_current));
        assertEquals(View.VISIBLE, a.findViewById(R.id.dmrtext).getVisibility());
        // These charges come from the portal's reply for this user: 0.00 for both UPI modes, 1.80
        // for ccwallet and 1.20 for netbanking.
        assertEquals("Charges : 0.00", text(a, R.id.charge_upi));
        assertEquals("Charges : 0.00", text(a, R.id.charge_dcupi));
        assertEquals("Charges : 1.80", text(a, R.id.charge_ccwallet));
        assertEquals("Charges : 1.20", text(a, R.id.charge_netbanking));

        // The dealer has no separate DMR balance: its label, divider and balance are hidden.
        assertEquals("SUCCESS", Portal.login("9000000002", "dealer123"));
        // The second login replaces the session, so a newly built activity reads the dealer's
        // data.
        AddMoneyActivity dealer = open();
        assertEquals(View.GONE, dealer.findViewById(R.id.view).getVisibility());
        assertEquals(View.GONE, dealer.findViewById(R.id.dmrtext).getVisibility());
        assertEquals(View.GONE, dealer.findViewById(R.id.dmr_current).getVisibility());
    }

    /**
     * Because no login has run in this test, the activity has no token to send.
     */
    @Test
    public void refusedChargesAndNoConnectionShowTheDialog() throws Exception {
        // Not logged in: the portal refuses the token (FAILED), shown in the error dialog.
        open();
        // The cast fails if the latest dialog is not a SweetAlertDialog.
        SweetAlertDialog d = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.ERROR_TYPE, d.getAlertType());
        assertEquals("Invalid token", d.getContentText());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app treats the device as offline and shows its dialog
        // without sending a request, so no await is needed.
        shadowOf(cm).setActiveNetworkInfo(null);
        AddMoneyActivity offline = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        d = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No internet connection", d.getContentText());
        // The progress dialog was never left showing, because no request started.
        assertEquals(false, offline.progressDialog.isShowing());
    }

    @Test
    public void buttonsOpenAddBalanceWithTheirModeAndReportLinksOpenTheReports() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        AddMoneyActivity a = open();
        // These are parallel arrays read by index. The first four payment buttons open
        // AddBalanceActivity with their mode and type "0". The two report links open the report
        // screens with paymentmodeid "true" and no type. For example, i=4 gives report_main,
        // FundReceivedActivity, "true" and null.
        int[] ids = {R.id.upi, R.id.dcupi, R.id.ccwallet, R.id.netbanking, R.id.report_main, R.id.report_dmr};
        String[] modes = {"upi", "dcupi", "ccwallet", "netbanking", "true", "true"};
        Class<?>[] screens = {AddBalanceActivity.class, AddBalanceActivity.class, AddBalanceActivity.class, AddBalanceActivity.class,
                FundReceivedActivity.class, DMRFundReceivedActivity.class};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(modes[i], started.getStringExtra("paymentmodeid"));
            assertEquals(i < 4 ? "0" : null, started.getStringExtra("type"));
        }
    }
}
