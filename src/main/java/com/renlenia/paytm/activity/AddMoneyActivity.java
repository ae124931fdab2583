/*
 * Shows the wallet top-up screen: the user's name, the main balance, an optional second balance
 * when the session flags it as enabled, and a charge label for each payment mode. onCreate fills
 * every label from SessionManager values at once, then sendRequest asks the server for charges.
 * The reply returns through onResult, which hides the progress dialog and either rereads the
 * charges from the session or shows an alert. Taps on the four payment-mode rows open
 * AddBalanceActivity with that mode, and the two report rows open the matching fund-received
 * screens. While it lives, the instance publishes itself through AppConfig.settlementPrefs, and
 * onSessionResult redraws both balance labels from the session.
 */
package com.renlenia.paytm.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import app.account.ApiManager;
import app.common.config.AppConfig;
import app.common.config.NetworkUtil;

import com.renlenia.R;
import com.renlenia.activity.DMRFundReceivedActivity;
import com.renlenia.activity.FundReceivedActivity;

import app.common.session.SessionManager;
import app.common.listener.PrefsHelper;
import app.common.listener.ResponseListener;
import app.common.model.SessionResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public class AddMoneyActivity extends AppCompatActivity implements OnClickListener, ResponseListener, PrefsHelper {
   public static final String TAG = AddMoneyActivity.class.getSimpleName();

   // Lets vector drawables be used from resources on older platforms
   static {
       AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
   }

   /**
    * Labels for the balances and the per-mode charges. They are bound in onCreate and rewritten
    * later by onSessionResult and onResult.
    */
   public TextView balCurrent;
   public TextView chargeCcwallet;
   public TextView chargeDcupi;
   public TextView chargeNetbanking;
   public TextView chargeUpi;
   /**
    * callback and sessionListener hold this same instance, typed as the interface it is handed out
    * as.
    */
   public ResponseListener callback;
   public Context context;
   public PrefsHelper sessionListener;
   public TextView listName;
   public TextView mainText;
   public Toolbar toolbar;
   public TextView mainReport;
   public TextView dmrReport;
   public SessionManager session;
   public TextView dmrText;
   public ProgressDialog progressDialog;
   public TextView dmrCurrent;

   /**
    * Asks the server for the current charges, but only when a connection is present; otherwise it
    * shows a dialog and sends nothing. The reply goes to callback, which is this activity, so
    * onResult hides the progress shown here.
    */
   public final void sendRequest() {
      try {
         if (NetworkUtil.isConnected(this.context)) {
            this.progressDialog.setMessage(AppConfig.waitMessage);
            this.showProgress();
            Map<String, String> params = new HashMap<>();
            // The request carries only the stored API token and the response-format key.
            params.put(AppConfig.apiTokenKey, this.session.getApiToken());
            params.put(AppConfig.formatKey, AppConfig.jsonKey);
            ApiManager.getInstance(this.context).request(this.callback, AppConfig.paytmChargesUrl, params);
         } else {
            // No progress dialog is shown on this path, so nothing needs hiding afterwards.
            SweetAlertDialog dialog = new SweetAlertDialog(this.context, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText(this.getString(R.string.oops));
            dialog.setContentText(this.getString(R.string.network_conn));
            dialog.show();
         }
      } catch (Exception e) {
         // Any exception is logged to Crashlytics and swallowed, so the screen keeps the charge
         // values already cached in the session.
         FirebaseCrashlytics.getInstance().log(TAG);
         FirebaseCrashlytics.getInstance().recordException(e);
         e.printStackTrace();
      }

   }

   /**
    * Both progress helpers check isShowing first, so repeated calls do nothing. onResult can
    * therefore call hideProgress even when sendRequest showed nothing.
    */
   public final void hideProgress() {
      if (this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }

   }

   public final void showProgress() {
      if (!this.progressDialog.isShowing()) {
         this.progressDialog.show();
      }

   }

   /**
    * Both balances are read from the session, not from the response argument. The labels show
    * whatever the session holds at call time.
    */
   @Override
   public void onSessionResult(SessionManager sessionManager, SessionResponse response, String status, String message) {
      try {
         this.balCurrent.setText(AppConfig.rupeePrefix + this.session.getMainBalance());
         // dmrCurrent is updated even when onCreate hid it; the text just stays invisible.
         this.dmrCurrent.setText(AppConfig.rupeePrefix + this.session.getDmrBalance());
      } catch (Exception e) {
         e.printStackTrace();
         FirebaseCrashlytics.getInstance().log(TAG);
         FirebaseCrashlytics.getInstance().recordException(e);
      }

   }

   @Override
   public void onBackPressed() {
      // Finishes directly without calling super. The toolbar's navigation icon also routes here.
      this.finish();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The field is cleared only while it still points at this instance, so destroying an older
      // instance does not wipe the reference a newer one has set.
      if (AppConfig.settlementPrefs == this) AppConfig.settlementPrefs = null;
   }

   @Override
   public void onClick(View view) {
      try {
          Intent i ;
         // Views not matched by any case fall through and do nothing. Each payment row sends its
         // own mode constant with type "0" to the same AddBalanceActivity. The casts to Activity
         // hold because this.context is this activity.
         switch(view.getId()) {
            case R.id.upi:
                i = new Intent(this.context, AddBalanceActivity.class);
               i.putExtra(AppConfig.paymentModeIdKey, AppConfig.upiMode);
               i.putExtra(AppConfig.typeKey, "0");
               ((Activity)this.context).startActivity(i);
               ((Activity)this.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
               break;
            case R.id.ccwallet:
                i = new Intent(this.context, AddBalanceActivity.class);
               i.putExtra(AppConfig.paymentModeIdKey, AppConfig.ccWalletMode);
               i.putExtra(AppConfig.typeKey, "0");
               ((Activity)this.context).startActivity(i);
               ((Activity)this.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
               break;
            case R.id.dcupi:
                i = new Intent(this.context, AddBalanceActivity.class);
               i.putExtra(AppConfig.paymentModeIdKey, AppConfig.dcUpiMode);
               i.putExtra(AppConfig.typeKey, "0");
                ((Activity)this.context).startActivity(i);
               ((Activity)this.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
               break;
            case R.id.netbanking:
                i = new Intent(this.context, AddBalanceActivity.class);
               i.putExtra(AppConfig.paymentModeIdKey, AppConfig.netBankingMode);
               i.putExtra(AppConfig.typeKey, "0");
                ((Activity)this.context).startActivity(i);
               ((Activity)this.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
               break;
            // Both report rows reuse paymentModeIdKey to carry the string "true" instead of a mode
            // constant.
            case R.id.report_dmr:
               i = new Intent(this.context, DMRFundReceivedActivity.class);
               i.putExtra(AppConfig.paymentModeIdKey, "true");
                ((Activity)this.context).startActivity(i);
               ((Activity)this.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
               break;
            case R.id.report_main:
               i = new Intent(this.context, FundReceivedActivity.class);
               i.putExtra(AppConfig.paymentModeIdKey, "true");
                ((Activity)this.context).startActivity(i);
               ((Activity)this.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
         }
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().log(TAG);
         FirebaseCrashlytics.getInstance().recordException(e);
         e.printStackTrace();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      this.setContentView(R.layout.activity_paddmoney);
      // context, callback and sessionListener all refer to this instance. They must be assigned
      // before sendRequest, which uses context and callback.
      this.context = this;
      this.callback = this;
      this.sessionListener = this;
      // Publishes this instance through a static AppConfig field; each new instance replaces the
      // previous one, and onDestroy clears it.
      AppConfig.settlementPrefs = this;
      this.session = new SessionManager(this.getApplicationContext());
      this.getApplicationContext();
      this.progressDialog = new ProgressDialog(this.context);
      // Non-cancelable, so the dialog stays until onResult hides it.
      this.progressDialog.setCancelable(false);
      this.toolbar = this.findViewById(R.id.toolbar);
      this.toolbar.setTitle(AppConfig.paytmAddWalletTitle);
      this.setSupportActionBar(this.toolbar);
      this.toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
      this.toolbar.setNavigationOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View view) {
            AddMoneyActivity.this.onBackPressed();
         }
      });
      this.listName = this.findViewById(R.id.list_name);
      this.listName.setText(this.session.getUserName());
      this.mainText = this.findViewById(R.id.main_text);
      this.mainText.setText(AppConfig.mainPrefix);
      this.balCurrent = this.findViewById(R.id.bal_current);
      // Balances start from the values cached in the session.
      this.balCurrent.setText(AppConfig.rupeePrefix + this.session.getMainBalance());
      this.dmrText = this.findViewById(R.id.dmr_text);
      this.dmrCurrent = this.findViewById(R.id.dmr_current);
      // Only the exact string "true" shows the second balance row. Any other value hides the
      // divider, its caption and its amount with GONE, so they take no space. dmrText gets its
      // text only in the visible branch.
      if (this.session.getDmrEnabled().equals("true")) {
         this.dmrText.setText(AppConfig.dmrPrefix);
         this.findViewById(R.id.view).setVisibility(View.VISIBLE);
         this.findViewById(R.id.dmrtext).setVisibility(View.VISIBLE);
         this.dmrCurrent.setVisibility(View.VISIBLE);
         this.dmrCurrent.setText(AppConfig.rupeePrefix + this.session.getDmrBalance());
      } else {
         this.findViewById(R.id.view).setVisibility(View.GONE);
         this.findViewById(R.id.dmrtext).setVisibility(View.GONE);
         this.dmrCurrent.setVisibility(View.GONE);
      }

      // The request is issued before the charge labels below are bound. Those labels show the
      // session's stored charges until a SUCCESS reply makes onResult rewrite them.
      this.sendRequest();
      this.chargeUpi = this.findViewById(R.id.charge_upi);
      this.chargeUpi.setText(AppConfig.chargesLabel + this.session.getUpiCharge());
      this.chargeDcupi = this.findViewById(R.id.charge_dcupi);
      this.chargeDcupi.setText(AppConfig.chargesLabel + this.session.getUpiCharge());
      this.chargeCcwallet = this.findViewById(R.id.charge_ccwallet);
      this.chargeCcwallet.setText(AppConfig.chargesLabel + this.session.getCcWalletCharge());
      this.chargeNetbanking = this.findViewById(R.id.charge_netbanking);
      this.chargeNetbanking.setText(AppConfig.chargesLabel + this.session.getNetBankingCharge());
      this.mainReport = this.findViewById(R.id.main_report);
      this.mainReport.setText(AppConfig.mainGatewayFundTitle);
      this.dmrReport = this.findViewById(R.id.dmr_report);
      this.dmrReport.setText(AppConfig.dmrGatewayFundTitle);
      this.findViewById(R.id.upi).setOnClickListener(this);
      this.findViewById(R.id.dcupi).setOnClickListener(this);
      this.findViewById(R.id.ccwallet).setOnClickListener(this);
      this.findViewById(R.id.netbanking).setOnClickListener(this);
      this.findViewById(R.id.report_main).setOnClickListener(this);
      this.findViewById(R.id.report_dmr).setOnClickListener(this);
   }

   @Override
   public void onResult(String status, String message) {
      try {
         // The dialog is dismissed first, for every status, so the non-cancelable dialog does not
         // outlive the reply.
         this.hideProgress();
         SweetAlertDialog dialog;
         // SUCCESS rereads the charges from the session and ignores message. FAILED shows an error
         // dialog with the server's message, ERROR shows a warning with it, and any other status
         // shows a warning with the generic server string.
         if (status.equals("SUCCESS")) {
            this.chargeUpi.setText(AppConfig.chargesLabel + this.session.getUpiCharge());
            this.chargeDcupi = this.findViewById(R.id.charge_dcupi);
            this.chargeDcupi.setText(AppConfig.chargesLabel + this.session.getUpiCharge());
            this.chargeCcwallet = this.findViewById(R.id.charge_ccwallet);
            this.chargeCcwallet.setText(AppConfig.chargesLabel + this.session.getCcWalletCharge());
            this.chargeNetbanking = this.findViewById(R.id.charge_netbanking);
            this.chargeNetbanking.setText(AppConfig.chargesLabel + this.session.getNetBankingCharge());
         } else if (status.equals("FAILED")) {
            dialog = new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE);
            dialog.setTitleText(this.getString(R.string.oops));
            dialog.setContentText(message);
            dialog.show();
         } else {
            if (status.equals("ERROR")) {
               dialog = new SweetAlertDialog(this.context, SweetAlertDialog.WARNING_TYPE);
               dialog.setTitleText(this.getString(R.string.oops));
               dialog.setContentText(message);
            } else {
               dialog = new SweetAlertDialog(this.context, SweetAlertDialog.WARNING_TYPE);
               dialog.setTitleText(this.getString(R.string.oops));
               dialog.setContentText(this.getString(R.string.server));
            }

            dialog.show();
         }
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().log(TAG);
         FirebaseCrashlytics.getInstance().recordException(e);
         e.printStackTrace();
      }

   }
}
