/*
 * Checks the circle-based plan screen for DTH operators. Before each test the portal is reset, the
 * vendor logs in and the DTH operators screen is opened, so the session holds the operators and
 * circles that RechargePlanFragment reads. Each test opens the fragment through PlanActivityTest
 * in SIMPLE mode with an empty number. It then drives the circle spinner and inspects the plan
 * list, the latest SweetAlert dialog, PlanData.plans and findOperatorCode.
 */
package app.recharge.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.renlenia.R;
import com.renlenia.activity.OperatorsActivityTest;
import com.renlenia.plan.activity.PlanActivityTest;
import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.session.SessionManager;
import app.recharge.data.PlanData;
import app.recharge.network.ApiRequestManager;

@RunWith(RobolectricTestRunner.class)
public class RechargePlanFragmentTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        OperatorsActivityTest.open("DTH Recharge", "DTH"); // saves the portal's operators and circles
    }

    /**
     * Opens PlanActivity for a DTH operator code in SIMPLE mode with no number and casts its
     * fragment, so a different fragment type throws ClassCastException here.
     */
    private static RechargePlanFragment open(String opCode) throws Exception {
        return (RechargePlanFragment) PlanActivityTest.fragment(PlanActivityTest.open("DTH", "SIMPLE", opCode, ""));
    }

    /**
     * Casts the most recent dialog, so this throws if the latest dialog shown is of another type.
     */
    private static SweetAlertDialog dialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void circleListsThePlansAndFailedShowsThePortalMessage() throws Exception {
        RechargePlanFragment starBeam = open("SB");
        // Four entries, where position 0 acts as the hint rather than a circle, as the second test
        // shows by selecting it.
        assertEquals(4, starBeam.circleSpinner.getAdapter().getCount());
        starBeam.circleSpinner.setSelection(1); // Delhi NCR
        RecyclerView list = starBeam.rootView.findViewById(R.id.activity_listview);
        // Plans arrive asynchronously, so the test waits for the adapter before counting rows.
        Portal.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // In this list getDate carries the plan's label (BASIC, SPORTS), not a date.
        assertEquals("[153 BASIC, 349 SPORTS]", PlanData.plans.stream().map(p -> p.getPrice() + " " + p.getDate()).toList().toString());

        open("SD").circleSpinner.setSelection(1); // SkyDish has plans in Maharashtra only
        Portal.await(() -> "No plans found".equals(dialog().getContentText()));
        assertEquals(SweetAlertDialog.ERROR_TYPE, dialog().getAlertType());
    }

    @Test
    public void openingAsksNothingAndTheHintAsksForACircleAndSendsNothing() throws Exception {
        RechargePlanFragment starBeam = open("SB");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // Calls the listener directly with position 0 because setSelection(0) would not change the
        // spinner's current selection; picking the hint must only prompt for a circle.
        starBeam.circleSpinner.getOnItemSelectedListener().onItemSelected(starBeam.circleSpinner, null, 0, 0);
        assertEquals("Please select a circle", dialog().getContentText());
        assertTrue(dialog().isShowing());
        // No request manager exists afterwards, which shows that picking the hint sent nothing to
        // the portal.
        assertNull(ApiRequestManager.instance);
    }

    @Test
    public void findOperatorCodeGivesTheOperatorsIndexInTheSessionJson() throws Exception {
        RechargePlanFragment fragment = open("SD");
        // SD gives "4" and OT gives "1", each the operator's index in the session's operator JSON
        // as a string; the static opcode is set to match each argument before the call.
        assertEquals("4", fragment.findOperatorCode("SD"));
        RechargePlanFragment.opcode = "OT";
        assertEquals("1", fragment.findOperatorCode("OT"));
        RechargePlanFragment.opcode = "XX";
        // An unknown code gives an empty string, and so does a known code once saveOperators("",
        // "") has emptied the stored operators.
        assertEquals("", fragment.findOperatorCode("XX"));
        RechargePlanFragment.opcode = "SD";
        new SessionManager(fragment.getActivity()).saveOperators("", "");
        assertEquals("", fragment.findOperatorCode("SD"));
    }
}
