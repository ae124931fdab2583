/*
 * Checks which fragment PlanActivity puts into its container for each combination of service type
 * (MOBILE or DTH) and plan kind (SIMPLE or ROFFER). open() starts the activity with the extras it
 * reads, then waits until a fragment appears. fragment() looks up whatever is in container_mplan.
 * The test opens four activities in turn and compares the fragment classes.
 */
package com.renlenia.plan.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renlenia.R;
import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.config.AppConfig;
import app.recharge.fragment.OfferPlanFragment;
import app.recharge.fragment.RechargePlanFragment;
import app.recharge.fragment.SimplePlanFragment;

@RunWith(RobolectricTestRunner.class)
public class PlanActivityTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
    }

    /** Starts PlanActivity with the extras OperatorsActivity puts and returns it once its fragment is in. */
    public static PlanActivity open(String type, String kind, String opCode, String number) throws Exception {
        // The operator name is fixed as "name". The number is empty for the simple-plan kind.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanActivity.class)
                .putExtra(AppConfig.typeParamKey, type).putExtra(AppConfig.opCodeUpper, opCode)
                .putExtra(AppConfig.opNameKey, "name").putExtra(AppConfig.inputNumberKey, number)
                .putExtra(AppConfig.simpleROfferType, kind);
        PlanActivity activity = Robolectric.buildActivity(PlanActivity.class, intent).setup().get();
        // Waits up to 20 seconds for the fragment to be attached, failing with AssertionError
        // otherwise.
        Portal.await(() -> fragment(activity) != null);
        return activity;
    }

    public static Fragment fragment(FragmentActivity activity) {
        // Returns null until a fragment has been committed into container_mplan.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_mplan);
    }

    @Test
    public void spinnerEntryLoadsTheFragmentOfTypeAndKind() throws Exception {
        // Mobile simple gives SimplePlanFragment, mobile offers give OfferPlanFragment, and DTH
        // simple gives RechargePlanFragment.
        assertEquals(SimplePlanFragment.class, fragment(open("MOBILE", "SIMPLE", "SM", "")).getClass());
        assertEquals(OfferPlanFragment.class, fragment(open("MOBILE", "ROFFER", "SM", "9811122233")).getClass());
        assertEquals(RechargePlanFragment.class, fragment(open("DTH", "SIMPLE", "SB", "")).getClass());
        // DTH offers reuse OfferPlanFragment. They are told apart only by the "DTH R-Offer" type
        // argument, and the subscriber number is passed through.
        Fragment dthOffers = fragment(open("DTH", "ROFFER", "SB", "3012345678"));
        assertEquals(OfferPlanFragment.class, dthOffers.getClass());
        assertEquals("DTH R-Offer", dthOffers.getArguments().getString(AppConfig.typeKey));
        assertEquals("3012345678", dthOffers.getArguments().getString(AppConfig.inputNumberKey));
    }
}
