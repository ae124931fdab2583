/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of titles. Page i shows
 * fragments.get(i) under titles.get(i), and the page count comes from fragments alone.
 */
package app.recharge.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with one tab title each, in the same order.
 */
public class RechargePagerAdapter extends FragmentPagerAdapter {
    public Context context;
    public List<Fragment> fragments;
    public List<String> titles;

    public RechargePagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, and
        // neighbouring pages the pager keeps stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, or asking for a later page's title throws.
        return titles.get(position);
    }
}
