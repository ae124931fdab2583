/*
 * Tests ReportRedeemActivity, the screen where a date range and status are chosen before a redeem
 * report opens. start() launches it with a report type and a BcId. The tests check the header for
 * each type, and the logo shown as a placeholder or loaded by Glide from the session URL. They
 * also check that picking both dates enables the View button, which opens ReportRedeemViewActivity
 * with the chosen values, and that a from date after the to date is refused. pressSet confirms the
 * open date dialog, and assertShown searches the window's views for visible text.
 */
package org.briradex.aepslib.aeps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.bank.AppSession;
import app.common.config.AppConfig;
import app.res.ColorIds;
import app.resources.DrawableResources;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ReportRedeemActivityTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
    }

    private static ReportRedeemActivity start(String type) {
        // BcId is not used on this screen. It must reach the next screen, as checked in the
        // pending-report test.
        Intent i = new Intent().putExtra("RedeemReportType", type).putExtra("BcId", "BC42");
        return Robolectric.buildActivity(ReportRedeemActivity.class, i).setup().get();
    }

    private static Drawable logo(ReportRedeemActivity a) {
        return ((android.widget.ImageView) a.findViewById(ViewIds.logo_appHeader)).getDrawable();
    }

    @Test
    public void headerPerTypeAndPlaceholderLogoWithoutUrl() {
        // Each pair is a RedeemReportType code and the header text expected for it.
        String[][] cases = {{"1", "Micro Atm Redeem Report"}, {"2", "ICICI Redeem Report"}, {"3", "Kotak Redeem Report"}};
        for (String[] c : cases) {
            ReportRedeemActivity a = start(c[0]);
            assertEquals(c[1], ((TextView) a.findViewById(ViewIds.HeaderTextView)).getText().toString());
            // With no logo URL in the session, the header keeps the aeps_logo resource;
            // Robolectric's shadow records which resource a drawable came from.
            assertEquals(DrawableResources.aeps_logo, shadowOf(logo(a)).getCreatedFromResId());
        }
    }

    @Test
    public void logoLoadsFromSessionUrlThroughGlide() throws Exception {
        // The URL points at an image served by the portal. Portal.reset clears the AppSession
        // singleton, so this URL does not carry into other tests.
        AppSession.getInstance().setLogoUrl(AppConfig.baseUrl + "banners/b1.png");
        ReportRedeemActivity a = start("1");
        // Passes once Glide has replaced the placeholder with a bitmap that was not created from
        // the aeps_logo resource.
        Portal.await(() -> logo(a) instanceof BitmapDrawable && shadowOf(logo(a)).getCreatedFromResId() != DrawableResources.aeps_logo);
        android.graphics.Bitmap b = ((BitmapDrawable) logo(a)).getBitmap();
        assertEquals(2 * b.getHeight(), b.getWidth()); // the portal's 32x16 banner
    }

    @Test
    public void datesFromPickerEnableViewAndOpenReport() {
        ReportRedeemActivity a = start("2");
        View view = a.findViewById(ViewIds.btnViewReport);
        // Before any date is picked, the button is not clickable and shows the bitGreen
        // background.
        assertInactive(a, view);

        // Choosing the to date before the from date only shows a message, and no dialog opens.
        a.toDateEdit.performClick();
        assertShown(a, "Select from date first!");
        assertNull(ShadowDialog.getLatestDialog());

        // The dialog starts on today's date. Locale.US keeps the formatted digits ASCII, so they
        // match the field text.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        a.fromDateEdit.performClick();
        pressSet();
        assertEquals(today, a.fromDateEdit.getText().toString());
        // A from date alone does not enable the button.
        assertInactive(a, view);

        a.toDateEdit.performClick();
        pressSet();
        assertEquals(today, a.toDateEdit.getText().toString());
        assertTrue(view.isClickable());
        assertEquals(a.getColor(ColorIds.blue1), ((ColorDrawable) view.getBackground()).getColor());

        // Pending status is sent to the next screen as statusType "P".
        a.findViewById(com.renlenia.R.id.radioPending).performClick();
        view.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportRedeemViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(today, next.getStringExtra("FromDate"));
        assertEquals(today, next.getStringExtra("ToDate"));
        assertEquals("2", next.getStringExtra("RedeemReportType"));
        assertEquals("P", next.getStringExtra("statusType"));
        assertEquals("BC42", next.getStringExtra("BcId"));
        // The screen finishes itself after starting the report view.
        assertTrue(a.isFinishing());
    }

    @Test
    public void fromDateAfterToDateIsRejected() {
        ReportRedeemActivity a = start("3");
        a.fromDateEdit.performClick();
        // onDateSet is called directly. Its month is zero-based, so (2024, 4, 10) becomes
        // "2024-05-10". The click just before it decides which field receives the date.
        a.onDateSet(null, 2024, 4, 10);
        a.toDateEdit.performClick();
        a.onDateSet(null, 2024, 4, 9);
        assertEquals("2024-05-10", a.fromDateEdit.getText().toString());
        assertEquals("2024-05-09", a.toDateEdit.getText().toString());
        // Both dates are set, so the button responds, but from 2024-05-10 is after to 2024-05-09,
        // so the range is refused.
        a.findViewById(ViewIds.btnViewReport).performClick();
        assertShown(a, "Invalid date range !");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    private static void pressSet() {
        // The latest dialog must be the library's date picker and still showing. The cast below
        // assumes that dialog is also an AlertDialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof com.tsongkha.spinnerdatepicker.DatePickerDialog && d.isShowing());
        ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posts, so the field text is updated before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertInactive(ReportRedeemActivity a, View view) {
        assertFalse(view.isClickable());
        // The inactive state pairs an unclickable button with the bitGreen colour.
        assertEquals(a.getColor(ColorIds.bitGreen), ((ColorDrawable) view.getBackground()).getColor());
    }

    private static void assertShown(ReportRedeemActivity a, String text) {
        // Idles first so that messages posted to the main thread are in the view tree before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text + " not shown", find(a.getWindow().getDecorView(), text));
    }

    private static boolean find(View v, String text) {
        // A match needs a TextView with exactly this text that isShown, which means it and all its
        // ancestors are visible. The search goes depth-first and stops at the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (find(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
