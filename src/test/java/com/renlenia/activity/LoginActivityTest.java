/*
 * Drives LoginActivity end to end. logIn builds the screen, fills the user id and password fields
 * and presses the login button, and each test then waits for the portal's reply. A valid login
 * must finish the screen, start MainActivity and store every login value in SessionManager. A
 * wrong password must leave the screen open with the portal's error text, and an OTP account must
 * start OTPActivity.
 */
package com.renlenia.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.renlenia.R;
import com.renlenia.testing.Portal;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import app.common.session.SessionManager;
import app.home.HomeScreen;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** Logging in from the launcher screen against the portal stand-in. */
public class LoginActivityTest extends HomeScreen {
    /**
     * Returns right after the click; the reply arrives later, so callers wait with Portal.await.
     */
    private static LoginActivity logIn(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.userIdInput.setText(user);
        activity.passwordInput.setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void logInOpensTheHomeScreenAndSavesEveryValueForItsGetter() throws Exception {
        LoginActivity activity = logIn("9000000004", "basic123");
        // The screen finishes after a successful reply, so waiting on isFinishing waits for the
        // login to complete.
        Portal.await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SessionManager s = new SessionManager(activity);
        // Each expected value lines up with the getter in the same position, and the API token is
        // checked only by its length of 32.
        assertEquals(Arrays.asList("login", "9000000004", "9000000004", "basic123", "Vendor", "75.00", "0.00", "5000", "3800", "StarBeam TV", "3012345678", "153",
                        "2024-05-02T19:45:00", "FAILED", "Recharge margins revised from 1 June", "hi", 32),
                Arrays.asList(s.get("loginStatus"), s.getUserId(), s.getUserName(), s.getPassword(), s.getRole(), s.getMainBalance(), s.getDmrBalance(),
                        s.getSaleTarget(), s.getRemainingTarget(), s.getProviderName(), s.getMobileNumber(), s.getRechargeAmount(), s.getLastTransactionDate(), s.getRechargeStatus(),
                        s.getMarqueeText(), s.getShareText(), s.getApiToken().length()));
        // User 4's flags: mobile, DTH, postpaid and electricity only.
        assertEquals("true true true true" + " false".repeat(13), String.join(" ", s.isMobileEnabled(), s.isDthEnabled(), s.isPostpaidEnabled(), s.isElectricityEnabled(), s.isLandlineEnabled(),
                        s.isDataCardEnabled(), s.isDthConnectionEnabled(), s.isGasEnabled(), s.isWaterEnabled(), s.isInsuranceEnabled(), s.isBusEnabled(),
                        s.isMoneyTransferEnabled(), s.isMoneyTwoEnabled(), s.isUpiEnabled(), s.isAddMoneyEnabled(), s.isAepsEnabled(), s.isSettlementEnabled()));
    }

    @Test
    public void wrongPasswordShowsTheRepliesMessageAndOtpOpensTheOtpScreen() throws Exception {
        LoginActivity activity = logIn("9000000001", "not-the-password");
        Portal.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Invalid user id or password", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        LoginActivity otp = logIn("9000000003", "otp123");
        // peek leaves the intent queued, so getNextStartedActivity can still take it below.
        Portal.await(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(OTPActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }
}
