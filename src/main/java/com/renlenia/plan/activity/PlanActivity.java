/*
 * Lets the user browse plans for one operator. The intent extras supply a plan kind (mobile or
 * DTH), a sub-type, the operator code and name, and an input number. onCreate chooses one of four
 * loaders, and each fills the spinner with a single entry whose title names the fragment to show.
 * Selecting that entry makes onItemSelected match the title against the same string resources and
 * replace the container_mplan area with SimplePlanFragment, OfferPlanFragment or
 * RechargePlanFragment, passing the operator fields as arguments. Before a simple-plan or offer
 * fragment is shown, the shared PlanData.offerList is replaced with a new empty list.
 */
package com.renlenia.plan.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import app.common.config.AppConfig;
import app.recharge.adapter.PlanAdapter;
import app.recharge.fragment.OfferPlanFragment;
import app.recharge.fragment.RechargePlanFragment;
import app.recharge.fragment.SimplePlanFragment;

import com.renlenia.R;

import app.common.session.SessionManager;
import app.recharge.model.CircleItem;
import app.recharge.data.PlanData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class PlanActivity extends AppCompatActivity {
   public static final String TAG = PlanActivity.class.getSimpleName();
   public ArrayList<CircleItem> plans;
   public ProgressDialog progressDialog;
   public Spinner typeSpinner;
   public Context context;
   public String operatorCode;
   public String operatorName;
   public String planTitle;
   public String planType;
   public String inputNumber;
   public Toolbar toolbar;

   /**
    * These defaults are used when the launching intent carries no extras at all.
    */
   public PlanActivity() {
      this.planTitle = "Mobile Plans";
      this.operatorCode = "";
      this.operatorName = "";
      this.inputNumber = "";
      this.planType = "";
   }

   /**
    * Each loader replaces plans with a one-item list titled from a string resource and sets a new
    * PlanAdapter on the spinner. onItemSelected compares that title against the same resources, so
    * the two must use matching string ids. This loader's title routes to OfferPlanFragment.
    */
   public final void loadDthOffers() {
      try {
         this.plans = new ArrayList();
         this.plans.add(0, new CircleItem(getResources().getString(R.string.plan_dthroffer), R.drawable.ic_finger_right_direction));
         PlanAdapter adapter = new PlanAdapter(this.context, R.id.custome_txt, this.plans, 0, 0, 0);
         this.typeSpinner.setAdapter(adapter);
      } catch (Exception e) {
         e.printStackTrace();
         FirebaseCrashlytics.getInstance().recordException(e);
      }
   }

   /**
    * Same shape, with the recharge-offer title, which routes to OfferPlanFragment.
    */
   public final void loadRechargeOffers() {
      try {
         this.plans = new ArrayList();
         this.plans.add(0, new CircleItem(getResources().getString(R.string.plan_roffer), R.drawable.ic_finger_right_direction));
         PlanAdapter adapter = new PlanAdapter(this.context, R.id.custome_txt, this.plans, 0, 0, 0);
         this.typeSpinner.setAdapter(adapter);
      } catch (Exception e) {
         e.printStackTrace();
         FirebaseCrashlytics.getInstance().recordException(e);
      }
   }

   /**
    * Same shape; its title routes to SimplePlanFragment.
    */
   public final void loadSimplePlans() {
      try {
         this.plans = new ArrayList();
         this.plans.add(0, new CircleItem(getResources().getString(R.string.plan_simple), R.drawable.ic_finger_right_direction));
         PlanAdapter adapter = new PlanAdapter(this.context, R.id.custome_txt, this.plans, 0, 0, 0);
         this.typeSpinner.setAdapter(adapter);
      } catch (Exception e) {
         e.printStackTrace();
         FirebaseCrashlytics.getInstance().recordException(e);
      }
   }

   /**
    * Same shape; its title routes to RechargePlanFragment.
    */
   public final void loadDthPlans() {
      try {
         this.plans = new ArrayList();
         this.plans.add(0, new CircleItem(getResources().getString(R.string.plan_dth), R.drawable.ic_finger_right_direction));
         PlanAdapter adapter = new PlanAdapter(this.context, R.id.custome_txt, this.plans, 0, 0, 0);
         this.typeSpinner.setAdapter(adapter);
      } catch (Exception e) {
         e.printStackTrace();
         FirebaseCrashlytics.getInstance().recordException(e);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_plan);
      this.context = this;
      new SessionManager(getApplicationContext());
      this.progressDialog = new ProgressDialog(this.context);
      this.progressDialog.setCancelable(false);
      this.toolbar = findViewById(R.id.toolbar);
      this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
      this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            PlanActivity.this.onBackPressed();
         }
      });
      try {
         Bundle extras = getIntent().getExtras();
         if (extras != null) {
            // A present extras Bundle overwrites all five fields. A key missing from it sets that
            // field to null instead of keeping the constructor default.
            this.planTitle = (String) extras.get(AppConfig.typeParamKey);
            this.operatorCode = (String) extras.get(AppConfig.opCodeUpper);
            this.operatorName = (String) extras.get(AppConfig.opNameKey);
            this.inputNumber = (String) extras.get(AppConfig.inputNumberKey);
            this.planType = (String) extras.get(AppConfig.simpleROfferType);
         }
         this.typeSpinner = findViewById(R.id.Spinner_type);
         // Example: when planType equals rOfferType, the recharge-offer entry is loaded; for
         // simpleType, an empty string or any other value, the simple-plan entry is loaded. A
         // planTitle matching neither type loads nothing, so the spinner has no items and no
         // fragment is shown.
         if (AppConfig.mobileType.equals(this.planTitle)) {
            if (!this.planType.equals(AppConfig.simpleType) && this.planType.equals(AppConfig.rOfferType)) {
               loadRechargeOffers();
            } else {
               loadSimplePlans();
            }
         } else if (AppConfig.dthType.equals(this.planTitle)) {
            // For DTH only rOfferType picks offers; every other planType gets the DTH plans entry.
            if (this.planType.equals(AppConfig.rOfferType)) {
               loadDthOffers();
            } else {
               loadDthPlans();
            }
         }
         // The listener is attached after the adapter, and the spinner's selection of its single
         // entry then calls onItemSelected, which builds the fragment.
         this.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
               try {
                  // planTitle is overwritten here with the entry's display title, which the offer
                  // branches then pass on as typeKey.
                  PlanActivity.this.planTitle = PlanActivity.this.plans.get(position).getTitle();
                  Fragment fragment = null;
                  // Branches compare against resource strings. A title matching none of them
                  // leaves fragment null and the container unchanged.
                  if (PlanActivity.this.planTitle.equals(PlanActivity.this.getResources().getString(R.string.plan_simple))) {
                      // The list is reset before the fragment is created, so that fragment starts
                      // from an empty shared offer list.
                      PlanData.offerList = new ArrayList<>();
                        Bundle args = new Bundle();
                        args.putString(AppConfig.opCodeUpper, PlanActivity.this.operatorCode);
                        args.putString(AppConfig.opNameKey, PlanActivity.this.operatorName);
                     fragment = SimplePlanFragment.newInstance();
                        fragment.setArguments(args);
                        FragmentTransaction ft = PlanActivity.this.getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container_mplan, fragment);
                        ft.commit();
                  } else if (PlanActivity.this.planTitle.equals(PlanActivity.this.getResources().getString(R.string.plan_roffer))) {
                      PlanData.offerList = new ArrayList<>();
                        Bundle args = new Bundle();
                        // Offer fragments also receive the entry title and the input number; the plan
                        // fragments get only the operator code and name.
                        args.putString(AppConfig.typeKey, PlanActivity.this.planTitle);
                        args.putString(AppConfig.opCodeUpper, PlanActivity.this.operatorCode);
                        args.putString(AppConfig.opNameKey, PlanActivity.this.operatorName);
                        args.putString(AppConfig.inputNumberKey, PlanActivity.this.inputNumber);
                     fragment = OfferPlanFragment.newInstance();
                        fragment.setArguments(args);
                        FragmentTransaction ft = PlanActivity.this.getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container_mplan, fragment);
                        ft.commit();
                  } else if (PlanActivity.this.planTitle.equals(PlanActivity.this.getResources().getString(R.string.plan_dth))) {
                        // Unlike the other three branches, the DTH plan branch leaves
                        // PlanData.offerList untouched.
                        Bundle args = new Bundle();
                        args.putString(AppConfig.opCodeUpper, PlanActivity.this.operatorCode);
                        args.putString(AppConfig.opNameKey, PlanActivity.this.operatorName);
                     fragment = RechargePlanFragment.newInstance();
                        fragment.setArguments(args);
                        FragmentTransaction ft = PlanActivity.this.getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container_mplan, fragment);
                        ft.commit();
                  } else if (PlanActivity.this.planTitle.equals(PlanActivity.this.getResources().getString(R.string.plan_dthroffer))) {
                      PlanData.offerList = new ArrayList<>();
                        Bundle args = new Bundle();
                        args.putString(AppConfig.typeKey, PlanActivity.this.planTitle);
                        args.putString(AppConfig.opCodeUpper, PlanActivity.this.operatorCode);
                        args.putString(AppConfig.opNameKey, PlanActivity.this.operatorName);
                        args.putString(AppConfig.inputNumberKey, PlanActivity.this.inputNumber);
                     fragment = OfferPlanFragment.newInstance();
                        fragment.setArguments(args);
                        FragmentTransaction ft = PlanActivity.this.getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container_mplan, fragment);
                        ft.commit();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  FirebaseCrashlytics.getInstance().recordException(e);
               }
            }

            // Nothing to do here; the current fragment stays in the container.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
         });
      } catch (Exception e) {
         // A failure here leaves the screen as far as setup got, which may be a spinner with no
         // items or no listener.
         FirebaseCrashlytics.getInstance().log(TAG);
         FirebaseCrashlytics.getInstance().recordException(e);
         e.printStackTrace();
      }
   }
}
