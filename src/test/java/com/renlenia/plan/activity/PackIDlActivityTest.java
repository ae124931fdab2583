/*
 * Checks that PackIDlActivity builds one tab for each distinct category in PlanData.channelList,
 * and that each tab's list holds only the channels of that category. The static list is filled
 * directly, so no portal request is made and this class does not start the server.
 */
package com.renlenia.plan.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenia.R;
import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TreeMap;

import app.recharge.adapter.RechargePagerAdapter;
import app.recharge.data.PlanData;
import app.recharge.fragment.TypeFragment;
import app.recharge.model.Plan;

@RunWith(RobolectricTestRunner.class)
public class PackIDlActivityTest {
    @Before
    public void reset() throws Exception {
        // Clearing the shared lists first means only the three channels set below are present.
        Portal.reset();
    }

    @Test
    public void oneTabPerCategoryEachListingItsChannels() throws Exception {
        // what the DTH pack lookup leaves in PlanData.channelList
        PlanData.channelList = Arrays.asList(new Plan("10", "Star Sports", "", "Sports", "Sports"),
                new Plan("5", "News 24", "", "News", "News"), new Plan("12", "Sony Ten", "", "Sports", "Sports"));
        PackIDlActivity activity = Robolectric.buildActivity(PackIDlActivity.class).setup().get();
        // The condition is already true, so this idles the main looper once, letting queued
        // main-thread work such as fragment setup finish.
        Portal.await(() -> true);
        // Three channels in two categories, Sports and News, give two tabs.
        assertEquals(2, activity.tabLayout.getTabCount());
        // A TreeMap sorts by key, so the final string does not depend on tab order.
        TreeMap<String, Integer> rows = new TreeMap<>();
        for (int i = 0; i < 2; i++) {
            TypeFragment tab = (TypeFragment) ((RechargePagerAdapter) activity.viewPager.getAdapter()).getItem(i);
            // Each tab's title must equal the type its fragment lists.
            assertEquals(activity.tabLayout.getTabAt(i).getText(), tab.type);
            rows.put(tab.type, ((RecyclerView) tab.rootView.findViewById(R.id.plan_list)).getAdapter().getItemCount());
        }
        // Sports holds Star Sports and Sony Ten, and News holds News 24.
        assertEquals("{News=1, Sports=2}", rows.toString());
    }
}
