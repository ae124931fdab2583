/*
 * Checks the offer-plan screen for mobile and DTH numbers. Each test logs the vendor into the
 * portal, opens PlanActivity in ROFFER mode through PlanActivityTest and taps a row of the
 * fragment's list. It then checks the offers loaded into the shared PlanData.offerList and the
 * price handed to AppConfig.planStore.
 */
package app.recharge.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renlenia.plan.activity.PlanActivity;
import com.renlenia.plan.activity.PlanActivityTest;
import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.config.AppConfig;
import app.recharge.data.PlanData;

@RunWith(RobolectricTestRunner.class)
public class OfferPlanFragmentTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
    }

    /**
     * Renders PlanData.offerList as a bracketed list of "price details" strings, so one assertion
     * checks order, count and text together; PlanData is static, so this reflects whichever load
     * ran last.
     */
    private static String offers() {
        return PlanData.offerList.stream().map(p -> p.getPrice() + " " + p.getDetails()).toList().toString();
    }

    @Test
    public void mobileAndDthOffersAreListedAndPicked() throws Exception {
        List<String> picked = new ArrayList<>();
        // Swaps in a recorder so that each picked price can be checked in the order the rows were
        // tapped.
        AppConfig.planStore = (price, a, b) -> picked.add(price);

        PlanActivity mobile = PlanActivityTest.open("MOBILE", "ROFFER", "SM", "9811122233");
        SimplePlanFragmentTest.tap(((OfferPlanFragment) PlanActivityTest.fragment(mobile)).recyclerView, 1);
        assertEquals("[179 Special offer: 2 GB/day + unlimited calls, 49 6 GB data bonus]", offers());
        assertEquals("[49]", picked.toString());
        assertTrue(mobile.isFinishing());

        PlanActivity dth = PlanActivityTest.open("DTH", "ROFFER", "SB", "3012345678");
        SimplePlanFragmentTest.tap(((OfferPlanFragment) PlanActivityTest.fragment(dth)).recyclerView, 0);
        assertEquals("[1599 Annual pack with 1 month free]", offers());
        // Picks accumulate across both screens: the DTH tap appends 1599 after the earlier 49.
        assertEquals("[49, 1599]", picked.toString());
    }
}
