/*
 * Base screen for plan lists. onCreate prepares the session and a non-cancelable progress dialog.
 * onCreateView inflates the list and calls requestPlans at once, and the network layer answers
 * through onResult as a ResponseListener. OfferPlanFragment overrides requestPlans and onResult
 * and reuses recyclerView, session, progressDialog and showMessage. On success the plans are read
 * from the static PlanData.plans, not from the callback's message.
 */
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

import java.util.HashMap;
import java.util.Map;

import app.common.config.AppConfig;
import app.common.config.NetworkUtil;
import app.common.listener.ResponseListener;
import app.common.session.SessionManager;
import app.recharge.adapter.PlanAdapter2;
import app.recharge.data.PlanData;
import app.recharge.network.PlansFetcher;

/**
 * Mobile plans of the operator in the arguments (OPCODE), all circles, from the plans service.
 * The plans PlansFetcher stores in PlanData.plans are listed with PlanAdapter2.
 */
public class SimplePlanFragment extends Fragment implements ResponseListener {
    public static final String TAG = SimplePlanFragment.class.getSimpleName();
    public View rootView;
    public RecyclerView recyclerView;
    public SessionManager session;
    public ProgressDialog progressDialog;

    public SimplePlanFragment() {
    }

    public static SimplePlanFragment newInstance() {
        return new SimplePlanFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // session and progressDialog must exist before onCreateView, because requestPlans uses
        // both.
        session = new SessionManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_plan_list, container, false);
        recyclerView = rootView.findViewById(R.id.plan_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Plans are requested each time the view is created, so a view that was destroyed and
        // rebuilt fetches again.
        requestPlans();
        return rootView;
    }

    public void requestPlans() {
        try {
            if (!NetworkUtil.isConnected(getActivity())) {
                showMessage(SweetAlertDialog.WARNING_TYPE, getString(R.string.network_conn));
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put(AppConfig.planUserNameKey, session.getUserName());
            params.put(AppConfig.planApiTokenKey, session.getApiToken());
            // Without arguments the operator code is sent empty. The circle code is always sent
            // empty, so the request is not narrowed to one circle.
            params.put(AppConfig.opCodeKey, getArguments() != null ? getArguments().getString(AppConfig.opCodeUpper, "") : "");
            params.put(AppConfig.circleCodeKey, "");
            progressDialog.setMessage(AppConfig.waitMessage);
            progressDialog.show();
            // this is passed as the ResponseListener, so the reply comes back to onResult.
            PlansFetcher.getInstance(getActivity()).fetchPlans(this, AppConfig.mobilePlansUrl, params);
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
            // isAdded guards getActivity and getString below, which need an attached fragment.
            if (!isAdded()) return;
            if (status.equals("SUCCESS")) {
                recyclerView.setAdapter(new PlanAdapter2(getActivity(), PlanData.plans, ""));
            } else {
                // FAILED shows as an error; any other non-success status, such as ERROR, shows as
                // a warning.
                showMessage(status.equals("FAILED") ? SweetAlertDialog.ERROR_TYPE : SweetAlertDialog.WARNING_TYPE, message);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog titled with R.string.oops and the given message. It needs the fragment
     * attached, because getString throws otherwise.
     */
    public void showMessage(int type, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), type);
        dialog.setTitleText(getString(R.string.oops));
        dialog.setContentText(message);
        dialog.show();
    }
}
