/*
 * Checks the operators screen and provides open, which the plan fragment tests use to reach it
 * with the portal's data loaded. After a reset and a vendor login, opening the screen fetches
 * operators and circles, stores them as JSON in the session and fills the operator spinner for the
 * screen's type. The plans and offers buttons then start PlanActivity with the selected operator,
 * the number and the mode in the intent.
 */
package com.renlenia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renlenia.R;
import com.renlenia.plan.activity.PlanActivity;
import com.renlenia.testing.Portal;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.config.AppConfig;
import app.common.session.SessionManager;
import app.recharge.model.CircleItem;

@RunWith(RobolectricTestRunner.class)
public class OperatorsActivityTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
    }

    /** Opens the operators screen as HomeFragment does and waits for the portal's operators. */
    public static OperatorsActivity open(String title, String type) throws Exception {
        // The title extra becomes the action bar title, and the type extra decides which operators
        // the spinner shows, for example prepaid or DTH.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperatorsActivity.class)
                .putExtra(AppConfig.titleKey, title).putExtra(AppConfig.typeParamKey, type);
        OperatorsActivity activity = Robolectric.buildActivity(OperatorsActivity.class, intent).setup().get();
        // Waiting for the spinner's adapter waits for the operators to load before the caller uses
        // the screen.
        Portal.await(() -> activity.operatorSpinner.getAdapter() != null);
        return activity;
    }

    /**
     * Clicks a button, takes the intent it started and fails unless that intent targets
     * PlanActivity; taking the intent removes it from the queue, so the next click's intent is
     * read next.
     */
    private static Intent click(OperatorsActivity activity, int button) {
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void loadsSavesShowsOperatorsAndOpensPlansAndOffers() throws Exception {
        OperatorsActivity activity = open("Mobile Recharge", AppConfig.prepaidLabel);
        assertEquals("Mobile Recharge", activity.getSupportActionBar().getTitle());
        SessionManager session = new SessionManager(activity);
        // The session keeps all 17 operators from the portal, while the prepaid spinner shows 2 of
        // them.
        assertEquals(17, new JSONArray(session.getOperatorsJson()).length());
        assertEquals("DL", new JSONArray(session.getCirclesJson()).getJSONObject(0).getString("code"));
        assertEquals(2, activity.operatorSpinner.getAdapter().getCount());
        assertEquals("Orbit Tel", ((CircleItem) activity.operatorSpinner.getAdapter().getItem(1)).getTitle());

        activity.operatorSpinner.setSelection(1);
        activity.inputNumber.setText("9811122233");
        Intent plans = click(activity, R.id.btn_plans);
        assertEquals("MOBILE", plans.getStringExtra("type"));
        assertEquals("OT", plans.getStringExtra("OPCODE"));
        assertEquals("Orbit Tel", plans.getStringExtra("OPNAME"));
        assertEquals("9811122233", plans.getStringExtra("INPUTNUMBER"));
        assertEquals("SIMPLE", plans.getStringExtra("SIMPLE_ROFFER"));
        // The offers button differs from the plans button only in sending ROFFER for
        // SIMPLE_ROFFER.
        assertEquals("ROFFER", click(activity, R.id.btn_offers).getStringExtra("SIMPLE_ROFFER"));

        OperatorsActivity dth = open("DTH Recharge", AppConfig.dthLabel);
        Intent dthPlans = click(dth, R.id.btn_plans);
        assertEquals("DTH", dthPlans.getStringExtra("type"));
        // Without any change to the selection, the DTH screen sends operator code SB.
        assertEquals("SB", dthPlans.getStringExtra("OPCODE"));
    }
}
