/*
 * Loads recharge offers for one number and operator and lists them. It reuses SimplePlanFragment's
 * view, dialog and session, and overrides only two methods. requestPlans picks the DTH or mobile
 * offer URL from the arguments and posts through InfoFetcher. onResult parses the returned JSON
 * itself and replaces PlanData.offerList before setting a PlanAdapter2 on the list.
 */
package app.recharge.fragment;

import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.renlenia.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.config.AppConfig;
import app.common.config.NetworkUtil;
import app.recharge.adapter.PlanAdapter2;
import app.recharge.data.PlanData;
import app.recharge.model.Plan;
import app.recharge.network.InfoFetcher;

/**
 * Offers for the number and operator in the arguments: DTH offers when the "type" argument is the
 * DTH offer entry, mobile offers otherwise. InfoFetcher hands the raw body back as "INFO"; its
 * offers go to PlanData.offerList and are listed like the simple plans, with PlanAdapter2.
 */
public class OfferPlanFragment extends SimplePlanFragment {
    public static final String TAG = OfferPlanFragment.class.getSimpleName();

    public static OfferPlanFragment newInstance() {
        return new OfferPlanFragment();
    }

    @Override
    public void requestPlans() {
        try {
            if (!NetworkUtil.isConnected(getActivity())) {
                showMessage(SweetAlertDialog.WARNING_TYPE, getString(R.string.network_conn));
                return;
            }
            // Missing arguments become an empty Bundle, so the mobile URL is used and the operator
            // code and number are sent as empty strings.
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            // Only an exact match with R.string.plan_dthroffer picks the DTH URL; a null or any
            // other type picks mobile.
            String url = getString(R.string.plan_dthroffer).equals(args.getString(AppConfig.typeKey))
                    ? AppConfig.dthROfferUrl : AppConfig.mobileROfferUrl;
            Map<String, String> params = new HashMap<>();
            params.put(AppConfig.planUserNameKey, session.getUserName());
            params.put(AppConfig.planApiTokenKey, session.getApiToken());
            params.put(AppConfig.opCodeKey, args.getString(AppConfig.opCodeUpper, ""));
            params.put(AppConfig.planNumberKey, args.getString(AppConfig.inputNumberKey, ""));
            // The dialog was made non-cancelable in onCreate, so it stays up until onResult
            // dismisses it.
            progressDialog.setMessage(AppConfig.waitMessage);
            progressDialog.show();
            InfoFetcher.getInstance(getActivity()).fetchInfo(this, url, params);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(String status, String message) {
        try {
            // The dialog is dismissed before the isAdded check so it does not stay up when the
            // fragment is already detached.
            if (progressDialog.isShowing()) progressDialog.dismiss();
            if (!isAdded()) return;
            // Any other status shows its message as a warning, and no JSON is parsed.
            if (!status.equals("INFO")) {
                showMessage(SweetAlertDialog.WARNING_TYPE, message);
                return;
            }
            JSONObject json = new JSONObject(message);
            // The outer Status must be SUCCESS; otherwise the service's Remark is shown as an
            // error.
            if (!"SUCCESS".equals(json.optString("Status"))) {
                showMessage(SweetAlertDialog.ERROR_TYPE, json.optString("Remark"));
                return;
            }
            List<Plan> offers = new ArrayList<>();
            // Info holds JSON as a string, so it is parsed a second time. A missing Info throws
            // and ends in the generic warning below.
            JSONObject info = new JSONObject(json.getString("Info"));
            JSONArray array = info.optJSONArray("offers");
            // A missing offers array gives an empty list, not an error. optString turns absent
            // fields into empty strings. For example, amount "199", benefit "2GB/day" and validity
            // "28 days" give Plan("199","2GB/day","28 days","offer","OFFER").
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject offer = array.getJSONObject(i);
                offers.add(new Plan(offer.optString("amount"), offer.optString("benefit"), offer.optString("validity"), "offer", "OFFER"));
            }
            // The shared list is replaced, not appended to, so the screen shows only this
            // response's offers.
            PlanData.offerList = offers;
            recyclerView.setAdapter(new PlanAdapter2(getActivity(), PlanData.offerList, ""));
        } catch (Exception e) {
            // Parse errors, such as a body that is not JSON, show a generic warning as well as
            // being logged.
            showMessage(SweetAlertDialog.WARNING_TYPE, "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
