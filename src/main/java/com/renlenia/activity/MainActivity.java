/*
 * Sets the toolbar as the action bar, then fills a ViewPager with the home and payment request
 * fragments and ties the TabLayout to it. Logout is not handled here: it is passed to whatever
 * listener is stored in the static AppConfig.prefsTertiary.
 */
package com.renlenia.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renlenia.R;

import app.common.config.AppConfig;
import app.home.HomeFragment;
import app.home.PaymentRequestFragment;
import app.recharge.adapter.RechargePagerAdapter;

import java.util.Arrays;
import java.util.List;

/** Home screen: the home and payment request tabs under a Toolbar with a Logout action. */
public class MainActivity extends AppCompatActivity {
    /**
     * Menu item id added in onCreateOptionsMenu and matched in onOptionsItemSelected.
     */
    public static final int LOGOUT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Fragments and titles are parallel lists: entry i of one is titled by entry i of the
        // other, so both must keep the same order and length.
        List<Fragment> fragments = Arrays.<Fragment>asList(new HomeFragment(), new PaymentRequestFragment());
        List<String> titles = Arrays.asList(getString(R.string.tab_home), getString(R.string.tab_payment_request));
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new RechargePagerAdapter(this, getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // SHOW_AS_ACTION_ALWAYS keeps Logout on the toolbar instead of in the overflow menu.
        menu.add(Menu.NONE, LOGOUT, Menu.NONE, R.string.logout).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // HomeFragment registers itself as prefsTertiary; its "log" path sends the logout request.
        if (item.getItemId() == LOGOUT && AppConfig.prefsTertiary != null) {
            AppConfig.prefsTertiary.onSessionResult(null, null, "log", "");
            return true;
        }
        // With no listener stored, Logout falls through to the default handling and sends no
        // request.
        return super.onOptionsItemSelected(item);
    }
}
