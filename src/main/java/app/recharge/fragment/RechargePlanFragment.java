/*
 * Lets the user pick a circle and then fetches and lists recharge plans for the operator code
 * passed in the fragment's arguments. onCreate sets up the session, the progress dialog and the
 * fragment itself as ResponseListener. onCreateView stores the operator code in the static opcode,
 * fills the circle spinner from the session's circles JSON and attaches the selection listener. A
 * pick maps the circle title to its code through PlanData.circleInfos, resolves the operator id
 * with findOperatorCode and posts both in requestPlans. onResult hides the progress dialog and
 * either builds the plan list from PlanData.plans or shows the reply message in a dialog.
 */
package app.recharge.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlenia.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.config.AppConfig;
import app.common.config.NetworkUtil;
import app.common.listener.RecyclerItemClickListener;
import app.common.listener.ResponseListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.common.session.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;
import app.recharge.adapter.PlanAdapter;
import app.recharge.adapter.PlanListAdapter;
import app.recharge.data.PlanData;
import app.recharge.model.CircleInfo;
import app.recharge.model.CircleItem;
import app.recharge.model.OperatorInfo;
import app.recharge.network.ApiRequestManager;

public class RechargePlanFragment extends Fragment implements ResponseListener {
    public static final String TAG = RechargePlanFragment.class.getSimpleName();
    public View rootView;
    public List<OperatorInfo> operatorInfos;
    public List<CircleInfo> circleInfos;
    public ArrayList<CircleItem> circleItems;
    public SessionManager session;
    public ResponseListener responseListener;
    public ProgressDialog progressDialog;
    /**
     * Holds a circle code once a circle is picked; until then, and whenever the picked title has
     * no match in PlanData.circleInfos, it equals circleHint, which validateCircleSelection treats
     * as nothing chosen.
     */
    public String selectedCircle = "Select Circle";
    public String circleHint = "Select Circle";
    /**
     * Used only as the label of a fallback first spinner item in loadCircles.
     */
    public String operatorHint = "Select Operator";
    public PlanListAdapter planListAdapter;

    /**
     * Static, so one value is shared by every instance; each onCreateView overwrites it from its
     * own arguments, and the selection listener and findOperatorCode read it.
     */
    public static String opcode = "OPCODE";
    public Spinner circleSpinner;

    public RechargePlanFragment() {
        // Required empty public constructor
    }

    public static RechargePlanFragment newInstance() {
        return new RechargePlanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        rootView = inflater.inflate(R.layout.fragment_plandth, container, false);

        try {
            // With no arguments this throws, the catch below logs it, and the view is returned
            // with no circles loaded and no listener attached.
            opcode = getArguments().getString(AppConfig.opCodeUpper);
            String opName = getArguments().getString(AppConfig.opNameKey);

            Log.e("OP CODE", AppConfig.opCodeUpper + "");

            final ViewPager viewPager = rootView.findViewById(R.id.viewpagerrecharge);
            final TabLayout tabLayout = rootView.findViewById(R.id.tabs);
            circleSpinner = rootView.findViewById(R.id.select_op);
            // Circles are loaded and the hint selected before the listener is attached, so
            // opening the screen asks nothing; only a later pick reaches the listener.
            loadCircles();
            // Passing false selects the hint at index 0 without animation, before the listener
            // exists.
            circleSpinner.setSelection(0, false);
            circleSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Reset first, so a title with no matching code leaves the hint value and
                        // is then rejected by validateCircleSelection.
                        selectedCircle = circleHint;
                        // position indexes circleItems, where 0 is the hint; for example position
                        // 3 gives the third circle from the JSON.
                        String selectedCircleTitle = circleItems.get(position).getTitle();

                        if (PlanData.circleInfos != null && PlanData.circleInfos.size() > 0) {
                            // The loop does not stop at a match, so if two circles share a title
                            // the last one's code is kept.
                            for (int i = 0; i < PlanData.circleInfos.size(); i++) {
                                if (PlanData.circleInfos.get(i).getTitle().equals(selectedCircleTitle)) {
                                    selectedCircle = PlanData.circleInfos.get(i).getCode();
                                }
                            }
                        }

                        // Picking the hint row shows the select-circle warning and sends no
                        // request.
                        if (!validateCircleSelection())
                            return;

                        // With an empty opcode nothing is requested.
                        if (opcode.length() > 0) {
                            requestPlans(findOperatorCode(opcode), selectedCircle);
                        }
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog left open by a pending request when the view is torn down.
        hideProgress();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        // This reference is handed to ApiRequestManager, so replies come back to onResult.
        responseListener = this;
        progressDialog = new ProgressDialog(getActivity());
        // Not cancelable: it stays until hideProgress runs from onResult or onDestroyView.
        progressDialog.setCancelable(false);
    }

    /**
     * Rebuilds circleItems and circleInfos from the session's circles JSON and sets the spinner
     * adapter; with no stored JSON it does nothing and the spinner stays empty. It needs session
     * from onCreate and circleSpinner found first.
     */
    public final void loadCircles() {
        try {
            if (getActivity() != null) {
                if (session.getCirclesJson() != null && session.getCirclesJson().length() > 0) {
                    circleInfos = new ArrayList<>();
                    circleItems = new ArrayList<>();

                    // Index 0 is the hint row, so circleItems is one longer than circleInfos and
                    // spinner position p matches circleInfos index p - 1.
                    circleItems.add(0, new CircleItem(circleHint, R.drawable.ic_finger_right_direction));

                    JSONArray jsonArray = new JSONArray(session.getCirclesJson());
                    // Ids start at 1 to line up with spinner positions; for example the first JSON
                    // entry gets id "1" and sits at position 1.
                    int pos = 1;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getString throws if title or code is missing; the catch below then
                        // leaves the spinner without an adapter.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CircleInfo circleInfo = new CircleInfo();
                        circleInfo.setId(pos + "");
                        circleInfo.setTitle(jsonObject.getString("title"));
                        circleInfo.setCode(jsonObject.getString("code"));
                        circleInfos.add(circleInfo);
                        circleItems.add(pos, new CircleItem(jsonObject.getString("title"), R.drawable.ic_india_republic));
                        pos += 1;
                    }

                    if (circleItems.size() == 0) {
                        circleItems.add(0, new CircleItem(operatorHint, R.drawable.ic_finger_right_direction));
                    }

                    // Publishes both lists through PlanData, which the selection listener reads to
                    // turn a title into a code.
                    PlanData.operatorInfos = operatorInfos;
                    PlanData.circleInfos = circleInfos;

                    PlanAdapter adapter = new PlanAdapter(getActivity(), R.id.custome_txt, circleItems, 14, getResources().getColor(R.color.white), Gravity.TOP);
                    circleSpinner.setAdapter(adapter);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void hideProgress() {
        // Does nothing when no dialog is showing, so it can be called before any request or more
        // than once.
        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns the id of the first operator whose code equals the static opcode. The id is the
     * operator's index in the operators JSON, as a string. "" is returned when the JSON is
     * missing, nothing matches, or parsing fails, so no operator's plans are asked for then.
     */
    public final String findOperatorCode(String op) {
        String opc = "";

        try {
            if (getActivity() != null) {
                if (session.getOperatorsJson() != null && session.getOperatorsJson().length() > 0) {

                    // The operator list is rebuilt from JSON on every call, that is on every
                    // accepted circle pick.
                    operatorInfos = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(session.getOperatorsJson());

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        OperatorInfo operatorInfo = new OperatorInfo();
                        operatorInfo.setId(i + "");
                        operatorInfo.setOperator(jsonObject.getString("operator"));
                        operatorInfo.setCode(jsonObject.getString("code"));
                        // All four keys must exist in each entry; a missing one throws, and the
                        // catch makes the method return "".
                        operatorInfo.setCustInfo(jsonObject.getString("custinfo"));
                        operatorInfo.setPlan(jsonObject.getString("plan"));
                        operatorInfos.add(operatorInfo);
                    }

                    // the first operator whose code matches the current opcode wins
                    if (operatorInfos != null && operatorInfos.size() > 0) {
                        if (opcode != null && opcode.length() > 0) {
                            for (int i = 0; i < operatorInfos.size(); i++) {
                                if (operatorInfos.get(i).getCode().equals(opcode)) {
                                    return operatorInfos.get(i).getId();
                                }
                            }
                        }
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return opc;
    }

    public void showPlans() {
        try {

            AppConfig.isEnabled = true;

            final RecyclerView recyclerView = rootView.findViewById(R.id.activity_listview);

            // Each successful reply builds a new adapter over PlanData.plans and replaces the
            // previous one on the list.
            planListAdapter = new PlanListAdapter(getActivity(), PlanData.plans, "");
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(planListAdapter);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView ,new RecyclerItemClickListener.OnItemClickListener() {
                @Override public void onItemClick(View view, int position) {
                }
                @Override public void onItemLongClick(View view, int position) {
                }
            }));
        }
        catch(Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showProgress() {
        // Does not reopen the dialog when a second request starts while one is still pending.
        if(!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Posts the operator id and circle code to the plans endpoint, along with the session token
     * and user name. The reply arrives in onResult. Without a connection, a dialog is shown
     * and no progress dialog is opened.
     */
    public final void requestPlans(String opCode, String circleCode) {
        try {
            if(NetworkUtil.isConnected(getActivity())) {

                progressDialog.setMessage(AppConfig.waitMessage);
                showProgress();

                Map<String, String> reqParams = new HashMap<>();
                // The token and user name come from the session; the operator id and circle code
                // come from the caller.
                reqParams.put(AppConfig.apiTokenKey, session.getApiToken());
                reqParams.put(AppConfig.usernameKey, session.getUserName());
                reqParams.put(AppConfig.opCodeKey, opCode);
                reqParams.put(AppConfig.circleCodeKey, circleCode);

                // Needs onCreate to have run, since responseListener is set there.
                ApiRequestManager.getInstance(getActivity()).postRequest(responseListener, AppConfig.
                        dthPlansUrl, reqParams);
            }
            else {
                SweetAlertDialog messageDialog = new SweetAlertDialog(getActivity() , SweetAlertDialog.WARNING_TYPE);
                messageDialog.setTitleText(getActivity().getResources().getString(R.string.oops));
                messageDialog.setContentText(getActivity().getResources().getString(R.string.network_conn));
                messageDialog.show();
            }
        }
        catch(Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final boolean validateCircleSelection() {
        // Starts true; only the hint value or an exception turns it false.
        boolean selected = true;

        try {

            // selectedCircle equals circleHint when the hint row was picked or the picked title
            // matched no circle code.
            if (selectedCircle.equals(circleHint)) {
                SweetAlertDialog messageDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                messageDialog.setTitleText(getActivity().getResources().getString(R.string.oops));
                messageDialog.setContentText(getActivity().getResources().getString(R.string.select_circle));
                messageDialog.show();

                selected = false;
            }
        }
        catch (Exception e) {
            // An exception, such as having no activity to show the dialog in, counts as no
            // selection, so the caller sends no request.
            e.printStackTrace();
            selected = false;
        }

        return selected;
    }

    @Override
    public void onResult(String status, String message) {
        try {
            // Hidden first for every status, so the dialog closes whatever the reply is.
            hideProgress();

            // Status strings are matched exactly and case-sensitively; FAILED gets an error
            // dialog, while ERROR and any other status get a warning with the same message.
            if(status.equals("SUCCESS")) {
                showPlans();
            }
            else if(status.equals("FAILED")) {
                SweetAlertDialog messageDialog = new SweetAlertDialog(getActivity() , SweetAlertDialog.ERROR_TYPE);
                messageDialog.setTitleText(getString(R.string.oops));
                messageDialog.setContentText(message);
                messageDialog.show();
            }
            else if(status.equals("ERROR")) {
                SweetAlertDialog messageDialog = new SweetAlertDialog(getActivity() , SweetAlertDialog.WARNING_TYPE);
                messageDialog.setTitleText(getString(R.string.oops));
                messageDialog.setContentText(message);
                messageDialog.show();
            }
            else {
                SweetAlertDialog messageDialog = new SweetAlertDialog(getActivity() , SweetAlertDialog.WARNING_TYPE);
                messageDialog.setTitleText(getString(R.string.oops));
                messageDialog.setContentText(message);
                messageDialog.show();
            }
        }
        catch(Exception e) {
            // A failure while building the list or a dialog, such as getString after the fragment
            // is detached, is logged and swallowed.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
