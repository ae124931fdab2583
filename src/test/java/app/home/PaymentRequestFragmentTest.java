/*
 * Tests PaymentRequestFragment, MainActivity's second tab, against Portal: loading its spinners,
 * checking input in click order, mapping names to ids, submitting, and handling error replies.
 * open logs in and finds the fragment, and loaded waits until its progress dialog is gone and both
 * spinners have entries. dialog searches every SweetAlertDialog shown so far for one with the
 * given text. Tests change shared static state (AppData.paymentModes, the client instances and the
 * AppConfig fetch flags) and then check or restore it.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenia.R;
import com.renlenia.activity.MainActivity;
import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.account.BankClient;
import app.account.PaymentModeClient;
import app.account.PaymentRequestClient;
import app.common.config.AppConfig;
import app.common.data.AppData;
import app.common.model.PaymentMode;
import app.common.session.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** The payment request tab of MainActivity against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestFragmentTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
    }

    /** Logs in (unless user is null), starts MainActivity and returns its second tab. */
    private static PaymentRequestFragment open(String user, String pwd) throws Exception {
        if (user != null) assertEquals("SUCCESS", Portal.login(user, pwd));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PaymentRequestFragment f = null;
        // If more than one fragment matches, the last one wins. If none does, null is returned.
        for (Object o : activity.getSupportFragmentManager().getFragments()) {
            if (o instanceof PaymentRequestFragment) f = (PaymentRequestFragment) o;
        }
        return f;
    }

    private static PaymentRequestFragment loaded(PaymentRequestFragment f) throws Exception {
        // Both spinners must be non-empty because their data arrive in two separate replies.
        Portal.await(() -> !f.progressDialog.isShowing() && f.bankSpinner.getCount() > 0 && f.paymentModeSpinner.getCount() > 0);
        return f;
    }

    private static void select(Spinner s, int i) {
        s.setSelection(i);
        // Idling lets the spinner's selection listener run before the test reads the fields it
        // sets.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a SweetAlertDialog with that text and returns it. */
    private static SweetAlertDialog dialog(String text) throws Exception {
        // Searching all shown dialogs, and not only the latest, means a later dialog cannot hide
        // the expected one. The first match is returned.
        Portal.await(() -> sweet().stream().anyMatch(d -> text.equals(d.getContentText())));
        return sweet().stream().filter(d -> text.equals(d.getContentText())).findFirst().get();
    }

    /** The SweetAlertDialogs shown so far, in order. */
    private static List<SweetAlertDialog> sweet() {
        List<SweetAlertDialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SweetAlertDialog) out.add((SweetAlertDialog) d);
        return out;
    }

    private static void fill(PaymentRequestFragment f, int mode, int bank, String amount, String info) {
        select(f.paymentModeSpinner, mode);
        select(f.bankSpinner, bank);
        f.amountInput.setText(amount);
        f.infoInput.setText(info);
    }

    @Test
    public void acceptedRequest() throws Exception {
        PaymentRequestFragment f = loaded(open("9000000001", "vendor123"));
        // Position 0 of each spinner is a prompt, so a count of 5 means four payment modes.
        assertEquals("--Select PaymentMode--", f.paymentModeSpinner.getItemAtPosition(0));
        assertEquals("Cash Deposit", f.paymentModeSpinner.getItemAtPosition(1));
        assertEquals(5, f.paymentModeSpinner.getCount());
        assertEquals("--Select Bank--", f.bankSpinner.getItemAtPosition(0));
        assertEquals("Harbour Trust Bank", f.bankSpinner.getItemAtPosition(3));
        assertEquals(View.VISIBLE, f.rootView.findViewById(R.id.dmr_view).getVisibility());
        // Clicking this view switches the request to the "dmr" mode checked below.
        f.rootView.findViewById(R.id.dmr).performClick();
        fill(f, 2, 3, "1500", "UTR 778812");
        f.rootView.findViewById(R.id.btn_payment_request).performClick();
        // The inputs and the mode spinner are cleared right after the click, before the reply
        // arrives.
        assertEquals("", f.amountInput.getText().toString());
        assertEquals("", f.infoInput.getText().toString());
        assertEquals(0, f.paymentModeSpinner.getSelectedItemPosition());
        assertEquals("dmr", f.activeMode);
        SweetAlertDialog d = dialog("Payment request submitted successfully");
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, d.getAlertType());
        assertEquals("Success", d.getTitleText());
    }

    @Test
    public void refusedRequest() throws Exception {
        PaymentRequestFragment f = loaded(open("9000000004", "basic123"));
        // User 9000000004 has no DMR option, so its view is hidden.
        assertEquals(View.GONE, f.rootView.findViewById(R.id.dmr_view).getVisibility());
        // An amount of "0" is non-empty, so it passes the local check and only the portal refuses
        // it.
        fill(f, 1, 1, "0", "cash at branch");
        f.rootView.findViewById(R.id.btn_payment_request).performClick();
        // the app sends the amount as typed and the portal refuses 0
        SweetAlertDialog d = dialog("Invalid amount");
        assertEquals(SweetAlertDialog.WARNING_TYPE, d.getAlertType());
        assertEquals("Oops...", d.getTitleText());
    }

    @Test
    public void checksStopAtTheFirstFailingOneInOnClickOrder() throws Exception {
        PaymentRequestFragment f = loaded(open("9000000001", "vendor123"));
        View send = f.rootView.findViewById(R.id.btn_payment_request);
        send.performClick();
        dialog("Please select a payment mode");
        List<PaymentMode> modes = AppData.paymentModes;
        // With the mode list emptied, position 3 matches no stored mode, so the next check fails
        // on validity.
        AppData.paymentModes = new ArrayList<>();
        select(f.paymentModeSpinner, 3);
        send.performClick();
        dialog("Please select a valid payment mode");
        // The dialog checks come before the field checks, so no amount error is set yet.
        assertNull(f.amountLayout.getError());
        AppData.paymentModes = modes;
        select(f.paymentModeSpinner, 1);
        send.performClick();
        dialog("Please select a bank");
        assertNull(f.amountLayout.getError());
        select(f.bankSpinner, 1);
        send.performClick();
        // Amount is checked before the details field, which stays without an error.
        assertEquals("Please enter the amount", f.amountLayout.getError().toString());
        assertNull(f.infoLayout.getError());
        f.amountInput.setText("100");
        send.performClick();
        assertNull(f.amountLayout.getError());
        assertEquals("Please enter the payment details", f.infoLayout.getError().toString());
        // After five refused clicks, PaymentRequestClient.instance is still null.
        assertNull(PaymentRequestClient.instance);
    }

    @Test
    public void modeAndBankNamesTurnIntoIds() throws Exception {
        PaymentRequestFragment f = loaded(open("9000000001", "vendor123"));
        select(f.paymentModeSpinner, 4);
        // Position 4 gives the id "4". Position 0 gives a null mode id but an empty bank id.
        assertEquals("4", f.paymentModeId);
        select(f.paymentModeSpinner, 0);
        assertNull(f.paymentModeId);
        select(f.bankSpinner, 2);
        assertEquals("2", f.bankId);
        select(f.bankSpinner, 0);
        assertEquals("", f.bankId);
    }

    @Test
    public void errorReplyThenModeAndBankFillThenLaterViewsUseAppData() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        // Logging out on Portal makes the stored token invalid for the fetches that follow.
        Portal.post("/ws/mobile/v5/logout?apiToken=" + new SessionManager(RuntimeEnvironment.getApplication()).getApiToken());
        // hosted alone here, so that HomeFragment's own "Invalid token" dialog does not count
        PaymentRequestFragment f = new PaymentRequestFragment();
        // A plain AppCompatActivity hosts the fragment alone, so no other tab adds dialogs.
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, f).commitNow();
        // Two dialogs are expected, one for the mode fetch and one for the bank fetch.
        Portal.await(() -> sweet().size() == 2);
        for (SweetAlertDialog d : sweet()) {
            assertEquals("Oops...", d.getTitleText());
            assertEquals("Invalid token", d.getContentText());
        }
        assertEquals(0, f.paymentModeSpinner.getCount());
        // Both fetch flags stay true after the failures, so a later view fetches again.
        assertTrue(AppConfig.shouldFetchPaymentModes && AppConfig.shouldFetchBanks);

        loaded(open("9000000001", "vendor123"));
        assertFalse(AppConfig.shouldFetchPaymentModes || AppConfig.shouldFetchBanks);
        // A good login clears both flags and stores three banks.
        assertEquals(3, AppData.banks.size());

        // With both clients cleared, any new fetch would set an instance again.
        PaymentModeClient.instance = null;
        BankClient.instance = null;
        PaymentRequestFragment later = open(null, null);
        // The new tab fills from AppData: four modes plus the prompt, and three banks plus the
        // prompt. Both instances stay null, so nothing was fetched.
        assertEquals(5, later.paymentModeSpinner.getCount());
        assertEquals(4, later.bankSpinner.getCount());
        assertNull(PaymentModeClient.instance);
        assertNull(BankClient.instance);
    }
}
