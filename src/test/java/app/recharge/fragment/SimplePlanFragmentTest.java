/*
 * Checks the operator plan list reached from the prepaid operators screen. The test presses the
 * plans button and builds the PlanActivity from the captured intent. It then taps a row and checks
 * that the price is written into the operators screen's amount field and that the plan screen
 * closes. The static tap helper is shared with OfferPlanFragmentTest.
 */
package app.recharge.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenia.R;
import com.renlenia.activity.OperatorsActivity;
import com.renlenia.activity.OperatorsActivityTest;
import com.renlenia.plan.activity.PlanActivity;
import com.renlenia.plan.activity.PlanActivityTest;
import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.recharge.data.PlanData;

@RunWith(RobolectricTestRunner.class)
public class SimplePlanFragmentTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
    }

    /** Waits for the list, taps its row at position and returns the list. */
    static RecyclerView tap(RecyclerView list, int position) throws Exception {
        // Waits until the adapter exists and the row has been bound;
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so clicking any
        // earlier would throw a NullPointerException.
        Portal.await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return list;
    }

    @Test
    public void plansOfTheOperatorAreListedAndATapFillsTheAmount() throws Exception {
        OperatorsActivity operators = OperatorsActivityTest.open("Mobile Recharge", "Prepaid");
        operators.findViewById(R.id.btn_plans).performClick();
        // Robolectric does not launch started activities by itself, so the intent captured from
        // the operators screen is built and set up by hand.
        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class, shadowOf(operators).getNextStartedActivity()).setup().get();
        Portal.await(() -> PlanActivityTest.fragment(plans) != null);
        // Row 1 is the 299 plan, so after the tap the amount field is expected to read "299".
        RecyclerView list = tap(((SimplePlanFragment) PlanActivityTest.fragment(plans)).recyclerView, 1);
        // Skyline Mobile's plans of every circle: ALL 19, DL 299 and 100, MH 239
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("[19, 299, 100, 239]", PlanData.plans.stream().map(p -> p.getPrice()).toList().toString());
        assertEquals("299", operators.inputAmount.getText().toString());
        assertTrue(plans.isFinishing());
    }
}
