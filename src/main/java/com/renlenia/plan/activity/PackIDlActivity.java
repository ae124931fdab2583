/*
 * Builds a tabbed pager of channel categories. onCreate collects the category of every entry in
 * the shared PlanData.channelList and removes duplicates, then buildFragments creates one
 * TypeFragment per remaining category. The fragments and that same categories list go to
 * RechargePagerAdapter, and the TabLayout takes its tabs from the pager, so fragment order and tab
 * order come from one list. Any failure during this setup is logged to Crashlytics and the rest of
 * the setup is skipped.
 */
package com.renlenia.plan.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.recharge.adapter.RechargePagerAdapter;
import app.recharge.fragment.TypeFragment;

import com.renlenia.R;
import com.google.android.material.tabs.TabLayout;

import app.common.session.SessionManager;
import app.recharge.data.PlanData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PackIDlActivity extends AppCompatActivity {
   public ArrayList<String> categories;
   public Context context;
   public ProgressDialog progressDialog;
   public TabLayout tabLayout;
   public Toolbar toolbar;
   public ViewPager viewPager;
   public static final String TAG = PackIDlActivity.class.getSimpleName();

   /**
    * Returns one fragment per entry in categories, in list order, and an empty list when
    * categories is empty. If an exception is thrown mid-loop, it is logged and the fragments built
    * so far are still returned.
    */
   public final List<Fragment> buildFragments() {
      ArrayList fragments = new ArrayList();

      try {
         for(int position = 0; position < this.categories.size(); ++position) {
            Bundle args = new Bundle();
            // The index passed here matches the tab position, because the same categories list is
            // handed to the pager adapter.
            args.putInt("position", position);
            args.putString("type", this.categories.get(position));
            // Each fragment receives its position and category name only through the argument
            // Bundle.
            Fragment fragment = Fragment.instantiate(this.context, TypeFragment.class.getName(), args);
            fragments.add(fragment);
         }
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().log(TAG);
         FirebaseCrashlytics.getInstance().recordException(e);
         e.printStackTrace();
      }

      return fragments;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_packid);
      this.context = this;
      new SessionManager(this.getApplicationContext());
      this.progressDialog = new ProgressDialog(this.context);
      this.progressDialog.setCancelable(false);
      this.toolbar = this.findViewById(R.id.toolbar);
      this.toolbar.setTitle("Channel List");
      this.setSupportActionBar(this.toolbar);
      this.toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
      this.toolbar.setNavigationOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View view) {
            PackIDlActivity.this.onBackPressed();
         }
      });

      try {
         this.categories = new ArrayList();
         // A null or empty channel list leaves categories empty, so the pager gets no pages.
         if (PlanData.channelList != null && PlanData.channelList.size() > 0) {
            for(int index = 0; index < PlanData.channelList.size(); ++index) {
               this.categories.add(PlanData.channelList.get(index).getCategory());
            }
         }

         // Keep each category only once
         HashSet uniqueCategories = new HashSet(this.categories);
         // The list is refilled from the set, so its order now follows HashSet iteration, not
         // first appearance. For categories [A, B, A] the list becomes two entries, A and B, in
         // whatever order the set yields them.
         this.categories.clear();
         this.categories.addAll(uniqueCategories);
         this.viewPager = this.findViewById(R.id.viewpagerrecharge);
         this.tabLayout = this.findViewById(R.id.tabs);
         // This must run after deduplication, because it reads categories to size the fragment
         // list.
         List fragments = this.buildFragments();
         RechargePagerAdapter adapter = new RechargePagerAdapter(this.context, this.getSupportFragmentManager(), fragments, this.categories);
         this.viewPager.setAdapter(adapter);
         // setupWithViewPager builds tabs from the adapter already set on the pager, so it must
         // come after setAdapter.
         this.tabLayout.setupWithViewPager(this.viewPager);
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().log(TAG);
         FirebaseCrashlytics.getInstance().recordException(e);
         e.printStackTrace();
      }

   }
}
