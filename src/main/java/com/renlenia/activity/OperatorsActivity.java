/*
 * On creation it stores itself as the shared plan store, reads its type and title from the intent,
 * and asks the portal for operators. The reply is handled in two steps: the request handler saves
 * the operators and circles JSON into the session, and onResult then rebuilds the spinner from the
 * saved operators. Both buttons go through openPlans, which passes the chosen operator and typed
 * number on. The price picked in PlanActivity comes back through onPlanSelected.
 */
package com.renlenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.renlenia.R;
import com.renlenia.plan.activity.PlanActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.config.AppConfig;
import app.common.config.NetworkUtil;
import app.common.listener.ResponseListener;
import app.common.network.BaseManager;
import app.common.session.SessionManager;
import app.recharge.adapter.PlanAdapter;
import app.recharge.model.CircleItem;
import app.recharge.model.OperatorInfo;
import app.recharge.store.LocalStore;

/**
 * Operator picker of one service type (the "type" extra, an AppConfig label). It loads the
 * portal's operators and circles into the session, lists the operators of its type, and opens
 * PlanActivity for plans or offers. As AppConfig.planStore it receives the chosen plan's price.
 */
public class OperatorsActivity extends AppCompatActivity implements LocalStore, ResponseListener {
    public static final String TAG = OperatorsActivity.class.getSimpleName();
    public SessionManager session;
    public String type;
    /**
     * Parallel to the spinner items: both are filled in the same loop, so spinner position i is
     * operators.get(i).
     */
    public List<OperatorInfo> operators = new ArrayList<>();
    public Spinner operatorSpinner;
    public EditText inputNumber;
    public EditText inputAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operators);
        session = new SessionManager(this);
        // A static slot: the last OperatorsActivity created is the one that receives the plan
        // price.
        AppConfig.planStore = this;
        type = getIntent().getStringExtra(AppConfig.typeParamKey);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(AppConfig.titleKey));

        operatorSpinner = findViewById(R.id.operator_spinner);
        inputNumber = findViewById(R.id.input_number);
        inputAmount = findViewById(R.id.input_amount);
        findViewById(R.id.btn_plans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlans(AppConfig.simpleType);
            }
        });
        findViewById(R.id.btn_offers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlans(AppConfig.rOfferType);
            }
        });
        // Runs on every onCreate, so a recreated screen fetches the list again.
        requestOperators();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps an older instance's destruction from clearing a slot that a
        // newer one has already taken.
        if (AppConfig.planStore == this) AppConfig.planStore = null;
        super.onDestroy();
    }

    public void requestOperators() {
        // Offline, the warning is shown and the spinner stays empty.
        if (!NetworkUtil.isConnected(this)) {
            showMessage(getString(R.string.network_conn));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.apiTokenKey, session.getApiToken());
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        new BaseManager(this) {
            @Override
            protected void handle(ResponseListener callback, String response) throws Exception {
                // Runs inside BaseManager's reply handling; onResult only sees the status and the
                // server's "status" text.
                JSONObject object = new JSONObject(response);
                if (object.getString("statuscode").equals("SUCCESS")) {
                    // Both arrays are stored as JSON strings; only the operators string is read
                    // back on this screen.
                    session.saveOperators(object.getJSONArray("operators").toString(), object.getJSONArray("circles").toString());
                    callback.onResult("SUCCESS", object.getString("status"));
                } else {
                    callback.onResult("FAILED", object.getString("status"));
                }
            }
        }.send(this, AppConfig.operatorsUrl, params);
    }

    @Override
    public void onResult(String status, String message) {
        // On success the spinner is built from the session copy, not from the reply itself.
        if (status.equals("SUCCESS")) loadOperators();
        else showMessage(message);
    }

    /** Fills the spinner with the saved operators whose "type" is this screen's type. */
    public void loadOperators() {
        try {
            // Fresh lists on each load, so a second load replaces the entries instead of appending
            // to them.
            operators = new ArrayList<>();
            ArrayList<CircleItem> items = new ArrayList<>();
            JSONArray array = new JSONArray(session.getOperatorsJson());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // optString gives an empty string for a missing "type", so such entries match only
                // an empty screen type, never a null one.
                if (!object.optString("type").equals(type)) continue;
                OperatorInfo info = new OperatorInfo();
                // The id is the index in the full saved array, not in the filtered list: if
                // entries 0 and 2 match, their ids are "0" and "2" while their spinner positions
                // are 0 and 1.
                info.setId(i + "");
                info.setOperator(object.getString("operator"));
                info.setCode(object.getString("code"));
                operators.add(info);
                items.add(new CircleItem(info.getOperator(), R.drawable.ic_finger_right_direction));
            }
            operatorSpinner.setAdapter(new PlanAdapter(this, R.id.custome_txt, items, 0, 0, 0));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /** Opens PlanActivity for the chosen operator; kind is AppConfig.simpleType or rOfferType. */
    public void openPlans(String kind) {
        // The spinner returns -1 when nothing is selected, for example when its list is empty; the
        // bounds check below catches that case.
        int position = operatorSpinner.getSelectedItemPosition();
        if (position < 0 || position >= operators.size()) {
            showMessage(getString(R.string.recharge_select_operator));
            return;
        }
        OperatorInfo operator = operators.get(position);
        Intent intent = new Intent(this, PlanActivity.class);
        // Only the DTH label maps to dthType; every other label, including a null one, sends
        // mobileType.
        intent.putExtra(AppConfig.typeParamKey, AppConfig.dthLabel.equals(type) ? AppConfig.dthType : AppConfig.mobileType);
        intent.putExtra(AppConfig.opCodeUpper, operator.getCode());
        intent.putExtra(AppConfig.opNameKey, operator.getOperator());
        // The number goes on as typed, without trimming, and may be empty.
        intent.putExtra(AppConfig.inputNumberKey, inputNumber.getText().toString());
        intent.putExtra(AppConfig.simpleROfferType, kind);
        startActivity(intent);
    }

    @Override
    public void onPlanSelected(String price, String a, String b) {
        // Only the price is used; the other two values are ignored.
        inputAmount.setText(price);
    }

    public void showMessage(String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText(getString(R.string.oops));
        dialog.setContentText(message);
        dialog.show();
    }
}
