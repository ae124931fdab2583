package app.recharge.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import app.common.listener.ResponseListener;
import app.common.session.SessionManager;
import app.recharge.adapter.PlanAdapter2;
import app.recharge.data.PlanData;
import app.recharge.model.Plan;
import app.recharge.network.InfoFetcher;

/**
 * Offers for the number and operator in the arguments: DTH offers when the "type" argument is the
 * DTH offer entry, mobile offers otherwise. InfoFetcher hands the raw body back as "INFO"; its
 * offers go to PlanData.offerList and are listed with PlanAdapter2.
 */
public class OfferPlanFragment extends Fragment implements ResponseListener {
    public static final String TAG = OfferPlanFragment.class.getSimpleName();
    public View rootView;
    public RecyclerView recyclerView;
    public SessionManager session;
    public ProgressDialog progressDialog;

    public OfferPlanFragment() {
    }

    public static OfferPlanFragment newInstance() {
        return new OfferPlanFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_plan_list, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.plan_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        requestOffers();
        return rootView;
    }

    public void requestOffers() {
        try {
            if (!NetworkUtil.isConnected(getActivity())) {
                showMessage(SweetAlertDialog.WARNING_TYPE, getString(R.string.network_conn));
                return;
            }
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            String url = getString(R.string.plan_dthroffer).equals(args.getString(AppConfig.typeKey))
                    ? AppConfig.dthROfferUrl : AppConfig.mobileROfferUrl;
            Map<String, String> params = new HashMap<>();
            params.put(AppConfig.planUserNameKey, session.getUserName());
            params.put(AppConfig.planApiTokenKey, session.getApiToken());
            params.put(AppConfig.opCodeKey, args.getString(AppConfig.opCodeUpper, ""));
            params.put(AppConfig.planNumberKey, args.getString(AppConfig.inputNumberKey, ""));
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
            if (progressDialog.isShowing()) progressDialog.dismiss();
            if (!isAdded()) return;
            if (!status.equals("INFO")) {
                showMessage(SweetAlertDialog.WARNING_TYPE, message);
                return;
            }
            JSONObject json = new JSONObject(message);
            if (!"SUCCESS".equals(json.optString("Status"))) {
                showMessage(SweetAlertDialog.ERROR_TYPE, json.optString("Remark"));
                return;
            }
            List<Plan> offers = new ArrayList<>();
            JSONObject info = new JSONObject(json.getString("Info"));
            JSONArray array = info.optJSONArray("offers");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject offer = array.getJSONObject(i);
                offers.add(new Plan(offer.optString("amount"), offer.optString("benefit"), offer.optString("validity"), "offer", "OFFER"));
            }
            PlanData.offerList = offers;
            recyclerView.setAdapter(new PlanAdapter2(getActivity(), PlanData.offerList, ""));
        } catch (Exception e) {
            showMessage(SweetAlertDialog.WARNING_TYPE, "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public void showMessage(int type, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), type);
        dialog.setTitleText(getString(R.string.oops));
        dialog.setContentText(message);
        dialog.show();
    }
}
