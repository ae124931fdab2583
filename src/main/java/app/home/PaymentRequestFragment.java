package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.renlenia.R;
import com.google.android.material.textfield.TextInputLayout;

import app.account.BankClient;
import app.account.PaymentModeClient;
import app.account.PaymentRequestClient;
import app.common.config.AppConfig;
import app.common.config.NetworkUtil;
import app.common.config.PaymentHelper;

import app.common.session.SessionManager;
import app.common.data.AppData;
import app.common.listener.ResponseListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Form for sending a payment request: the user picks a payment mode and a bank, enters an amount
 * and info, and the result comes back through onResult, since this fragment registers itself as
 * the listener.
 */
public class PaymentRequestFragment extends Fragment implements View.OnClickListener, ResponseListener {

    public TextInputLayout amountLayout, infoLayout;
    public EditText amountInput, infoInput;
    public View rootView;
    public Spinner paymentModeSpinner, bankSpinner;
    public RadioGroup modeRadioGroup;
    public LinearLayout dmrView;

    public String paymentMode = null, bankName = null;
    public String paymentModeId = null;
    public ArrayList<String> paymentModeList, bankList;
    public String bankId = "";
    public String paymentModeHint = "--Select PaymentMode--",
            bankHint = "--Select Bank--";
    public Activity activity = null;
    public String activeMode = "main";

    public ResponseListener responseListener;
    public ProgressDialog progressDialog;
    public SessionManager userSession;
    public PaymentHelper paymentHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        rootView = inflater.inflate(R.layout.fragment_payment_request, container, false);

        CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinator);
        amountLayout = rootView.findViewById(R.id.input_layout_amount);
        amountInput = rootView.findViewById(R.id.input_amount);
        infoLayout = rootView.findViewById(R.id.input_layout_info);
        infoInput = rootView.findViewById(R.id.input_info);
        Button requestBt = rootView.findViewById(R.id.btn_payment_request);
        paymentModeSpinner = rootView.findViewById(R.id.select_paymentmode);
        bankSpinner = rootView.findViewById(R.id.select_bank);

        // With shouldFetchPaymentModes set, the modes are fetched from the server; otherwise the spinner is
        // filled from AppData.paymentModes. The "MODE" reply clears the flag, so later views use
        // the stored list.
        if (AppConfig.shouldFetchPaymentModes) {
            fetchPaymentModes();
        } else {
            populatePaymentModeSpinner();
        }

        // Same pattern for banks, keyed on shouldFetchBanks, which the "BANK" reply clears.
        if (AppConfig.shouldFetchBanks) {
            fetchBanks();
        } else {
            populateBankSpinner();
        }
        dmrView=rootView.findViewById(R.id.dmr_view);
        modeRadioGroup=rootView.findViewById(R.id.radiogroupdmr);

        // The main/dmr choice only appears when the session flag is the exact string "true";
        // otherwise activeMode stays "main" and that is what gets sent as the type.
        if(userSession.getDmrEnabled().equals("true")){
            dmrView.setVisibility(View.VISIBLE);
            modeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup modeRadioGroup, int checkedId) {

                    if(checkedId==R.id.main){
                        activeMode="main";
                    }
                    else if(checkedId==R.id.dmr){
                        activeMode="dmr";

                    }

                }
            });

        }


        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {

                    // getSelectedItem is null when the spinner has no adapter, and the catch then
                    // swallows the NullPointerException, leaving paymentMode unchanged.
                    paymentMode = paymentModeSpinner.getSelectedItem().toString();

                    // paymentModeId is only looked up once the list has been built; selecting the hint
                    // still calls getPaymentModeId with the hint text.
                    if (paymentModeList != null) {
                        paymentModeId = paymentHelper.getPaymentModeId(activity, paymentMode);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {

                    bankName = bankSpinner.getSelectedItem().toString();

                    // The hint row is excluded, so bankId is reset to "" and does not keep
                    // the previous bank's id.
                    if (bankList != null && !bankName.equals(bankHint)) {
                        bankId = paymentHelper.getBankId(activity, bankName);
                    } else {
                        bankId = "";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        /*
         * set OnClickListener Request
         */
        rootView.findViewById(R.id.btn_payment_request).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fetch the latest payments types
     */

    public void fetchPaymentModes() {

        try {

            if (NetworkUtil.isConnected(activity)) {

                progressDialog.setMessage("Please wait Loading.....");

                showProgress();

                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put(AppConfig.apiTokenKey, userSession.getApiToken());
                paramsMap.put(AppConfig.formatKey, AppConfig.jsonKey);

                PaymentModeClient.getInstance(activity)
                        .sendRequest(responseListener, AppConfig.paymentModesUrl, paramsMap);
            } else {
                SweetAlertDialog loadingDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                loadingDialog.setTitleText(getString(R.string.oops));
                loadingDialog.setContentText(getString(R.string.network_conn));
                loadingDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hide progress dialog
     */
    public final void hideProgress() {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Function to populate the spinner
     */
    public final void populateBankSpinner() {
        try {

            // With no activity or an empty AppData.banks list, the spinner keeps its previous
            // adapter, or none at all.
            if (activity != null && AppData.banks != null && AppData.banks.size() > 0) {

                bankList = new ArrayList<>();
                // The hint always sits at index 0, so bank names start at index 1. For example,
                // three banks give a list of four entries.
                bankList.add(0, bankHint);

                int i = 1;
                for (int j = 0; j < AppData.banks.size(); j++) {
                    bankList.add(i, AppData.banks.get(j).getBankName());
                    i++;
                }

                ArrayAdapter<String> bankAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_list_item_single_choice, bankList);

                bankAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                bankSpinner.setAdapter(bankAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetch the latest banks
     */

    public final void fetchBanks() {

        try {

            if (NetworkUtil.isConnected(activity)) {

                progressDialog.setMessage(AppConfig.waitMessage);

                showProgress();

                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put(AppConfig.apiTokenKey, userSession.getApiToken());
                paramsMap.put(AppConfig.formatKey, AppConfig.jsonKey);

                BankClient.getInstance(activity)
                        .sendRequest(responseListener, AppConfig.banksUrl, paramsMap);
            } else {
                SweetAlertDialog loadingDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                loadingDialog.setTitleText(getString(R.string.oops));
                loadingDialog.setContentText(getString(R.string.network_conn));
                loadingDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Function to populate the spinner
     */

    public final void populatePaymentModeSpinner() {
        try {

            if (activity != null && AppData.paymentModes != null && AppData.paymentModes.size() > 0) {

                paymentModeList = new ArrayList<>();
                // Index 0 holds the hint, which validatePaymentMode compares against to detect
                // that no mode was chosen.
                paymentModeList.add(0, paymentModeHint);

                int i = 1;
                for (int j = 0; j < AppData.paymentModes.size(); j++) {
                    paymentModeList.add(i, AppData.paymentModes.get(j).getPaymentMode());
                    i++;
                }

                ArrayAdapter<String> paymentModeAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_list_item_single_choice, paymentModeList);

                paymentModeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                paymentModeSpinner.setAdapter(paymentModeAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Submit request
     */

    public final void submitPaymentRequest(final String bankId, final String amount,
                                      final String paymentInfo, final String paymentModeId) {

        try {
            if (NetworkUtil.isConnected(activity)) {

                progressDialog.setMessage(AppConfig.waitMessage);

                showProgress();

                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put(AppConfig.apiTokenKey, userSession.getApiToken());
                paramsMap.put(AppConfig.amountKey, amount);
                paramsMap.put(AppConfig.paymentModeIdKey, paymentModeId);
                paramsMap.put(AppConfig.bankIdKey, bankId);
                // activeMode is "main" or "dmr", depending on the radio group.
                paramsMap.put(AppConfig.typeKey, activeMode);
                paramsMap.put(AppConfig.paymentInfoKey, paymentInfo);
                paramsMap.put(AppConfig.formatKey, AppConfig.jsonKey);
                PaymentRequestClient.getInstance(activity)
                        .sendRequest(responseListener, AppConfig.paymentRequestUrl, paramsMap);
            } else {
                SweetAlertDialog loadingDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                loadingDialog.setTitleText(getString(R.string.oops));
                loadingDialog.setContentText(getString(R.string.network_conn));
                loadingDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * validate your form and then submit it
     *
     * @param view clicked view
     */
    @Override
    public void onClick(View view) {
        try {

            if (view.getId() == R.id.btn_payment_request) {

                try {

                    // The checks short-circuit in this order, so only the first failing field
                    // shows its error or dialog.
                    if (validatePaymentMode() && validatePaymentId() && validateBank() && validateAmount() && validateInfo()) {

                        // Perform action
                        submitPaymentRequest(bankId, amountInput.getText().toString().trim(),
                                infoInput.getText().toString().trim(), paymentModeId);

                        // The form is cleared and the spinners rebuilt right after sending,
                        // without waiting for the reply. paymentModeId and bankId keep their
                        // values until the spinners fire their selection again.
                        amountInput.setText("");
                        infoInput.setText("");
                        // These only rebuild when AppData already holds entries; otherwise the
                        // current selections stay.
                        populatePaymentModeSpinner();
                        populateBankSpinner();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If is possible then request focus and show the keyboard
     *
     * @param view view to focus
     */
    public final void requestFocusOn(View view) {

        if (view.requestFocus()) {
            // This switches the window to always show the keyboard, overriding the hidden state
            // set in onCreateView and onCreate, and it is never switched back here.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            );
        }
    }

    /**
     * Show progress dialog
     */
    public final void showProgress() {

        // The guard prevents a second show when two fetches overlap in onCreateView, since both
        // modes and banks may be loading.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }


    @Override
    public void onResult(String responseStatus, String responseMessage) {

        try {

            // A single hideProgress handles all replies, so the first reply to arrive dismisses
            // the dialog even if another request is still pending.
            hideProgress();

            SweetAlertDialog infoDialog;

            if (responseStatus.equals("PAY")) {
                // payment request successful
                if (AppConfig.sessionStore != null) {
                    // After a successful payment, the shared session store is told to refresh,
                    // called with all-null arguments.
                    AppConfig.sessionStore.update(null, null, null);
                }

                infoDialog = new SweetAlertDialog(activity,
                        SweetAlertDialog.SUCCESS_TYPE);

                infoDialog.setTitleText(getString(R.string.success));
                infoDialog.setContentText(responseMessage);

            } else if (responseStatus.equals("MODE")) {

                // On "MODE", later fetches are skipped and the spinner is built from AppData. The
                // method returns early, so no dialog is shown.
                AppConfig.shouldFetchPaymentModes = false;

                // Attempt to re populate the spinner
                populatePaymentModeSpinner();

                return;
            } else if (responseStatus.equals("BANK")) {

                AppConfig.shouldFetchBanks = false;

                // Attempt to re populate the spinner
                populateBankSpinner();

                return;

            } else if (responseStatus.equals("FAILED")) {
                // Request failed, show reason

                infoDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                infoDialog.setTitleText(getString(R.string.oops));
                infoDialog.setContentText(responseMessage);

            } else if (responseStatus.equals("ELSE")) {

                // "ELSE" is ignored without any dialog.
                return;
            } else if (responseStatus.equals("ERROR")) {
                // Error occured
                infoDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                infoDialog.setTitleText(getString(R.string.oops));
                infoDialog.setContentText(responseMessage);

            } else {
                // Server Error
                infoDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                infoDialog.setTitleText(getString(R.string.oops));
                infoDialog.setContentText(getString(R.string.server));
            }

            // infoDialog is assigned in every branch that reaches this point, because the branches
            // that don't set it return early.
            infoDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validating form
     */

    public final boolean validateAmount() {
        try {
            // Only emptiness is checked here; the amount is sent as trimmed text without any
            // numeric check.
            if (amountInput.getText().toString().trim().length() < 1) {

                amountLayout.setError(getString(R.string.err_msg_amountp));
                requestFocusOn(amountInput);
                return false;
            } else {
                amountLayout.setErrorEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public final boolean validateInfo() {
        try {
            if (infoInput.getText().toString().trim().length() < 1) {

                infoLayout.setError(getString(R.string.err_v_msg_info));
                requestFocusOn(infoInput);
                return false;
            } else {
                infoLayout.setErrorEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public final boolean validatePaymentMode() {
        try {
            // If paymentMode is null, because no item was ever selected, equals throws and the
            // catch returns false without showing a dialog.
            if (paymentMode.equals(paymentModeHint)) {

                SweetAlertDialog infoDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                infoDialog.setTitleText(activity.getResources().getString(R.string.oops));
                infoDialog.setContentText(activity.getResources().getString(R.string.select_payment));
                infoDialog.show();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public final boolean validatePaymentId() {
        try {
            // paymentModeId is null until a mode selection runs with paymentModeList built;
            // getPaymentModeId may also return null for the hint.
            if (paymentModeId == null) {

                SweetAlertDialog infoDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                infoDialog.setTitleText(activity.getResources().getString(R.string.oops));
                infoDialog.setContentText(activity.getResources().getString(R.string.select_payment_id));
                infoDialog.show();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public final boolean validateBank() {
        // bankId holds the picked bank's id; the hint row leaves it "".
        if (bankId.equals("")) {

            SweetAlertDialog infoDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
            infoDialog.setTitleText(activity.getResources().getString(R.string.oops));
            infoDialog.setContentText(activity.getResources().getString(R.string.select_bank));
            infoDialog.show();
            return false;
        }

        return true;
    }

    /**
     * Get the reference of the current activity
     *
     * @param context Context
     */

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // activity is only set when the context is an Activity; onCreate sets it again from getActivity().
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        /*
         * keep the keyboard hidden
         */

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // responseListener is this fragment, so every client reply (modes, banks, payment) lands
        // in the same onResult and is told apart only by its status string.
        responseListener = this;

        // activity, already set in onAttach, is set again here from getActivity(); onCreateView and the fetch methods
        // rely on it being non-null by the time they run.
        activity = getActivity();
        userSession = new SessionManager(getActivity());
        paymentHelper = new PaymentHelper(getActivity());

         /* Progress dialog */

        progressDialog = new ProgressDialog(getActivity());
        // The dialog cannot be cancelled, so it stays up until hideProgress runs from onResult;
        // a request that never answers leaves the screen blocked.
        progressDialog.setCancelable(false);
    }
}
