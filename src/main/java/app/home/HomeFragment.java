/*
 * Drives a home screen that fills its views from SessionManager, fetches slider banners and builds
 * a grid of service tiles, where a tile's numeric id decides which screen or request a tap starts.
 * Every network call goes through a manager singleton with this fragment as the ResponseListener,
 * and onResult dispatches on the operation string to redraw views, open the login, OTP or library
 * activities, or show alerts. A request that shows the non-cancelable progress dialog or blocks
 * the window with FLAG_NOT_TOUCHABLE relies on onResult, or on an offline or exception branch, to
 * undo it. onCreate must run before onCreateView, because it creates the session and progress
 * dialog that the view code reads. Results from the two library activities return in
 * onActivityResult, which blocks touches again and fetches the account data afresh.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import bannerslider.views.BannerSlider;

import com.renlenia.R;
import com.renlenia.activity.LoginActivity;
import com.renlenia.activity.OTPActivity;
import com.renlenia.activity.OperatorsActivity;
import com.renlenia.activity.ReportServicesActivity;
import com.renlenia.clare.clareactivity.ClareMoneyActivity;
import com.renlenia.ekodmr.eko.MoneyActivity;
import com.renlenia.paytm.activity.AddMoneyActivity;
import com.renlenia.settlement.act.SettlementActivity;
import com.renlenia.usingupi.activity.UsingUPIActivity;
import com.renlenia.usingupi.activity.UsingUPIPaytmActivity;

import app.common.account.CallMeManager;
import app.common.account.BannerManager;
import app.account.LoginManager;
import app.account.LogoutManager;
import app.common.adapter.ServiceAdapter;
import app.common.aeps.AepsLoginManager;
import app.common.aeps.MahagramAepsManager;
import app.common.config.AppConfig;
import app.common.config.NetworkUtil;
import app.common.data.AppData;
import app.common.listener.PrefsHelper;
import app.common.listener.ResponseListener;
import app.common.model.ServiceItem;
import app.common.model.SessionResponse;
import app.common.session.SessionManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import slider.banners.Banner;
import slider.banners.ResourceBanner;
import slider.banners.UrlBanner;
import slider.events.BannerClickListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.co.eko.ekopay.EkoPayActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.briradex.aepslib.DashboardActivity;
import org.json.JSONObject;

/**
 * Home screen fragment: it shows the marquee, the banner slider, the service grid and the last
 * recharge summary, and handles every network reply for these through onResult. Callers signal
 * the reply kind with the operation string checked there.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, ResponseListener, PrefsHelper {

    /**
     * Root of the inflated layout, set in onCreateView; later methods look up views through it and
     * so assume the view already exists.
     */
    public View rootView;
    /**
     * Sale and remaining target views, filled once from the session in onCreateView; onResult does
     * not refresh them.
     */
    public TextView saleTargetText;
    public TextView remainingTargetText;
    /**
     * Heading above the service grid; onCreateView picks its text from the role and the enabled
     * features.
     */
    public TextView tabTitleText;
    public TextView marqueeText;
    /**
     * Last recharge summary views; assigned inside the try in onCreateView and redrawn by
     * onResult's SUCCESS branch.
     */
    public TextView providerText, mobileNumberText, rechargeAmountText, rechargeTimeText, rechargeStatusText;
    public BannerSlider bannerSlider;
    /**
     * The simple class name, used as the Crashlytics log line in every catch block.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();
    public GridView serviceGrid;
    /**
     * Created in onCreate as non-cancelable; showProgress and dismissProgress check isShowing
     * before acting.
     */
    public ProgressDialog progressDialog;
    /**
     * Created in onCreate, which runs before onCreateView reads it.
     */
    public SessionManager session;
    /**
     * Both set in onCreate: callbackListener to this fragment, externalCallback to whatever
     * AppConfig.prefsSecondary held at that moment; a later change to that static is not seen
     * here.
     */
    public PrefsHelper callbackListener, externalCallback;
    /**
     * Set to this fragment in onCreate and passed to every manager request, so all replies arrive
     * in onResult.
     */
    public ResponseListener responseListener;
    /**
     * Grid adapter; the click listener reads tiles from it by position.
     */
    public ServiceAdapter serviceAdapter;

    /**
     * Request code used when the '100' branch of onResult starts the library pay activity;
     * onActivityResult matches on it.
     */
    public int ekoRequestCode = 10923;
    /**
     * Holds the raw reply last handled by the '100' or 'GRAM' branch; starts as "0".
     */
    public String lastResponse = "0";
    /**
     * Filled from the JSON reply in the '100' branch and copied into the Bundle that starts the
     * library pay activity; each stays empty until a reply whose statuscode is SUCCESS.
     */
    public String ekoEnvironment = "", ekoProduct = "", ekoSecretKeyTimestamp = "", ekoSecretKey = "", ekoDeveloperKey = "", ekoInitiatorId = "", ekoCallbackUrl = "", ekoUserCode = "";
    /**
     * Two more fields read from the same reply and put in the same Bundle.
     */
    public String ekoInitiatorLogoUrl = "", ekoPartnerName = "";

    /**
     * Request code used when the GRAM branch starts DashboardActivity; onActivityResult matches on
     * it.
     */
    public int dashboardRequestCode = 7982;
    /**
     * Filled from the GRAM reply and passed to DashboardActivity as extras under the same names as
     * the JSON keys.
     */
    public String dashboardSaltKey = "", dashboardSecretKey = "", dashboardBcId = "", dashboardUserId = "", dashboardBcEmail = "", dashboardPhone = "", dashboardCpid = "";

    /**
     * Builds the screen from values already stored in the session, starts the banner request and
     * wires the refresh and report buttons; network replies update the views later through
     * onResult.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorhome);

        // The loading indicator starts hidden; the refresh paths show it and onResult hides it.
        rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);

        marqueeText = rootView.findViewById(R.id.marqueetext);
        // The marquee first takes the full parent size; the runnable posted below then pins it to
        // its measured pixel size.
        marqueeText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // A stored text of zero or one character hides the marquee; two or more characters are
        // shown.
        if (session.getMarqueeText().length() > 1) {
            // The stored text is rendered as HTML, so tags in it style the marquee rather than
            // appearing as text.
            marqueeText.setText(Html.fromHtml(session.getMarqueeText()));
            marqueeText.setSingleLine(true);

            // A TextView marquee scrolls only while selected or focused; selecting it starts the
            // scroll without needing focus.
            marqueeText.setSelected(true);
        } else marqueeText.setVisibility(View.GONE);
        // post runs after layout, so getWidth and getHeight return the measured size rather than
        // zero.
        marqueeText.post(new Runnable() {
            public void run() {
                marqueeText.setLayoutParams(new RelativeLayout.LayoutParams(marqueeText.getWidth(), marqueeText.getHeight()));
            }
        });

        bannerSlider = rootView.findViewById(R.id.banner_slider1);

        // The banner reply arrives later in onResult; updateBanners, called from its '899' branch,
        // reads AppData.banners rather than the raw reply.
        loadBanners();

        tabTitleText = rootView.findViewById(R.id.textbox);

        serviceGrid = rootView.findViewById(R.id.gridviewtab);

        // Vendor and Member always get the grid under the recharge title; role names are matched
        // exactly, case included. Any other role gets it only when add money or AEPS is enabled,
        // and with neither the whole tab is hidden even if UPI or settlement tiles would exist.
        if (session.getRole().equals("Vendor") || session.getRole().equals("Member")) {
            setupServiceGrid();
            tabTitleText.setText(getString(R.string.recharge_paybills));
        } else {
            // Feature flags are strings, and only the exact value "true" counts. Example: add
            // money "true" with AEPS "false" skips the first test and takes the UPI title.
            if (session.isAddMoneyEnabled().equals("true") && session.isAepsEnabled().equals("true")) {
                setupServiceGrid();
                tabTitleText.setText(getString(R.string.aeps) + " / " + getString(R.string.upi));
            } else if (session.isAddMoneyEnabled().equals("true")) {
                setupServiceGrid();
                tabTitleText.setText(getString(R.string.upi));
            } else if (session.isAepsEnabled().equals("true")) {
                setupServiceGrid();
                tabTitleText.setText(getString(R.string.aeps));
            } else rootView.findViewById(R.id.tab).setVisibility(View.GONE);
        }

        saleTargetText = rootView.findViewById(R.id.saletarget);
        remainingTargetText = rootView.findViewById(R.id.remainingtarget);

        // Read once here; no later method refreshes these two views.
        saleTargetText.setText(session.getSaleTarget());
        remainingTargetText.setText(session.getRemainingTarget());

        // One try covers the whole summary; a failure lands in the catch, which shows the raw
        // stored date instead of a formatted one.
        try {

            providerText = rootView.findViewById(R.id.recharge_provider);
            providerText.setText(session.getProviderName());

            mobileNumberText = rootView.findViewById(R.id.recharge_mn);
            mobileNumberText.setText(session.getMobileNumber());

            rechargeAmountText = rootView.findViewById(R.id.recharge_amount);
            // AppConfig.rupeePrefix is put before the stored amount string, with no number
            // formatting.
            rechargeAmountText.setText(AppConfig.rupeePrefix + session.getRechargeAmount());

            rechargeTimeText = rootView.findViewById(R.id.recharge_time);
            rechargeStatusText = rootView.findViewById(R.id.recharge_status);

            // The literal text "null" and an empty value both give an empty time field with no
            // parse attempt.
            if (!session.getLastTransactionDate().equals("null") && session.getLastTransactionDate().length() > 0) {
                // Parses a local timestamp with no zone; SimpleDateFormat uses the device default
                // time zone and locale. parse(String) reads from the start and ignores trailing
                // text, so a fraction after the seconds still parses, while a string that does not
                // match throws ParseException into the catch.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(session.getLastTransactionDate());
                // Output is the short weekday, two-digit day, full month name and year, then the
                // 12-hour hour and minute, a colon and the AM/PM marker, in the default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("EE dd MMMM yyyy hh:mm:aa");
                rechargeTimeText.setText(sdf.format(date));
            } else rechargeTimeText.setText("");

            // Only the exact status "FAILED" is shown in red; every other value, empty included,
            // is shown in the green #259b24.
            if (session.getRechargeStatus().equals("FAILED")) {
                rechargeStatusText.setTextColor(Color.RED);
                rechargeStatusText.setText(session.getRechargeStatus());
            } else {
                rechargeStatusText.setTextColor(Color.parseColor("#259b24"));
                rechargeStatusText.setText(session.getRechargeStatus());
            }
        } catch (Exception ex) {
            // Shows the unformatted stored date so the field is not left blank when formatting
            // fails.
            rechargeTimeText.setText(session.getLastTransactionDate());
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }

        // Both buttons are handled in onClick by view id.
        rootView.findViewById(R.id.refresh_fab).setOnClickListener(this);
        rootView.findViewById(R.id.report).setOnClickListener(this);

        return rootView;
    }

    /**
     * Requests login data for the second AEPS flow; the reply reaches onResult through
     * responseListener, and the fields read in its GRAM branch are the ones DashboardActivity
     * receives.
     */
    public void requestMahagramAeps() {
        try {
            // The loading message is set before the dialog is shown. The dialog is not cancelable,
            // so only onResult can close it.
            if (NetworkUtil.isConnected(getActivity())) {
                progressDialog.setMessage("Please wait Loading.....");
                showProgress();
                // Only the API token and the response format are sent; each token-based request in
                // this class builds the same two-entry map.
                Map<String, String> mapString = new HashMap<String, String>();
                mapString.put(AppConfig.apiTokenKey, session.getApiToken());
                mapString.put(AppConfig.formatKey, AppConfig.jsonKey);
                MahagramAepsManager.getInstance(getActivity()).sendMahagramAepsRequest(responseListener, AppConfig.initiateMahagramAepsUrl, mapString);
            } else {
                // Offline, only a warning is shown; the progress dialog was never opened, so
                // nothing needs closing.
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(getString(R.string.network_conn));
                md.show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Sends a logout with the API token and shows no progress dialog; onResult's LOGOUT branch
     * clears the session and opens LoginActivity. onSessionResult calls this when the operation is
     * "log".
     */
    public void requestLogout() {
        try {
            if (NetworkUtil.isConnected(getActivity())) {
                Map<String, String> mapString = new HashMap<String, String>();
                mapString.put(AppConfig.apiTokenKey, session.getApiToken());
                mapString.put(AppConfig.formatKey, AppConfig.jsonKey);
                LogoutManager.getInstance(getActivity()).sendLogoutRequest(responseListener, AppConfig.logoutUrl, mapString);
            } else {
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(getString(R.string.network_conn));
                md.show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Fills the grid from buildServiceList and maps each tile id to a screen or a request; an
     * empty list hides the whole tab instead.
     */
    public final void setupServiceGrid() {
        try {
            // buildServiceList runs twice here, once for the size test and once for the adapter,
            // and each run reads the session flags again.
            if (buildServiceList().size() > 0) {
                serviceAdapter = new ServiceAdapter(getActivity(), buildServiceList(), "");
                serviceGrid.setAdapter(serviceAdapter);

                // A tap is dispatched on the tile's numeric id, not its position, so the order
                // buildServiceList uses can change without touching this mapping.
                serviceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent desireActivity;
                        // position indexes the list the grid shows, the adapter's.
                        int serviceId = serviceAdapter.getItem(position).getId();
                        // Ids 1 to 11 and 17 to 20 all open OperatorsActivity; only the title and
                        // type extras differ between them.
                        if (serviceId == 1) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_MOBILE_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.prepaidLabel);
                        } else if (serviceId == 2) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_DTH_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.dthLabel);
                        } else if (serviceId == 3) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_POSTPAID_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.postpaidLabel);
                        } else if (serviceId == 4) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_BROADBAND_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.broadbandLabel);
                        } else if (serviceId == 5) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_LANDLINE_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.landlineLabel);
                        } else if (serviceId == 6) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_DATACARD_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.dataCardLabel);
                        } else if (serviceId == 7) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_DTH_CONN_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.dthConnectionLabel);
                        } else if (serviceId == 8) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.electricityLabel);
                        } else if (serviceId == 9) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_GAS_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.gasLabel);
                        } else if (serviceId == 10) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_WATER_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.waterBillLabel);
                        } else if (serviceId == 11) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_INSURANCE_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.insurancePaymentLabel);
                        } else if (serviceId == 12) {
                            // Id 12 only shows the coming-soon toast and returns, so no activity
                            // starts.
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (serviceId == 17) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_LOAN_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.loanLabel);
                        } else if (serviceId == 18) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_UTILITIES_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.utilitiesLabel);
                        } else if (serviceId == 19) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_FASTAG_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.fastagLabel);
                        } else if (serviceId == 20) {
                            desireActivity = new Intent(getActivity(), OperatorsActivity.class);
                            desireActivity.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_WALLET_HOME));
                            desireActivity.putExtra(AppConfig.typeParamKey, AppConfig.walletsLabel);
                        } else if (serviceId == 51) {
                            // Ids 51, 54, 55, 555, 1000 and 1001 open their activities with no
                            // extras.
                            desireActivity = new Intent(getActivity(), UsingUPIActivity.class);
                        } else if (serviceId == 52) {
                            // Ids 52, 53 and 1002 start network requests rather than screens, and
                            // return before the shared start below.
                            requestAepsLogin();
                            return;
                        } else if (serviceId == 53) {
                            requestMahagramAeps();
                            return;
                        } else if (serviceId == 54) {
                            desireActivity = new Intent(getActivity(), SettlementActivity.class);
                        } else if (serviceId == 55) {
                            desireActivity = new Intent(getActivity(), AddMoneyActivity.class);
                        } else if (serviceId == 555) {
                            desireActivity = new Intent(getActivity(), UsingUPIPaytmActivity.class);
                        } else if (serviceId == 1000) {
                            desireActivity = new Intent(getActivity(), MoneyActivity.class);
                        } else if (serviceId == 1001) {
                            desireActivity = new Intent(getActivity(), ClareMoneyActivity.class);
                        } else if (serviceId == 1002) {
                            requestCallMe();
                            return;
                        } else if (serviceId == 1003) {
                            // String.replace swaps every literal "TEXT" in the share URL template
                            // for the session's share text. The URL opens through the fragment's
                            // own startActivity with ACTION_VIEW and returns, so the slide
                            // transition below is not applied.
                            String url = AppConfig.whatsAppShareUrl.replace("TEXT", session.getShareText());
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(i);
                            return;
                        } else {
                            // Any id not listed above does nothing.
                            return;
                        }
                        // Shared start for every branch that built desireActivity, followed by the
                        // slide transition.
                        getActivity().startActivity(desireActivity);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    }
                });
            } else {
                // No tiles for this role and feature set, so the tab container is hidden.
                rootView.findViewById(R.id.tab).setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Sends the call-me request behind the non-cancelable progress dialog, which stays up until
     * onResult runs; the CALL branch there shows the reply text.
     */
    public final void requestCallMe() {
        try {
            if (NetworkUtil.isConnected(getActivity())) {
                // This request uses the please_wait string resource as its dialog message.
                progressDialog.setMessage(getActivity().getString(R.string.please_wait));
                showProgress();
                Map<String, String> mapString = new HashMap<String, String>();
                mapString.put(AppConfig.apiTokenKey, session.getApiToken());
                mapString.put(AppConfig.formatKey, AppConfig.jsonKey);
                CallMeManager.getInstance(getActivity()).sendCallMeRequest(responseListener, AppConfig.callMeUrl, mapString);
            } else {
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(getString(R.string.network_conn));
                md.show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Starts the first AEPS flow; the '100' branch of onResult reads the returned keys and starts
     * the library pay activity for a result.
     */
    public void requestAepsLogin() {
        try {
            if (NetworkUtil.isConnected(getActivity())) {
                progressDialog.setMessage("Please wait Loading.....");
                showProgress();
                Map<String, String> mapString = new HashMap<String, String>();
                mapString.put(AppConfig.apiTokenKey, session.getApiToken());
                mapString.put(AppConfig.formatKey, AppConfig.jsonKey);
                AepsLoginManager.getInstance(getActivity()).sendAepsLoginRequest(responseListener, AppConfig.initiateEkoAepsUrl, mapString);
            } else {
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(getString(R.string.network_conn));
                md.show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Builds the tiles from session flags in a fixed order: UPI, add money, the second UPI tile,
     * both AEPS tiles, settlement, then, for Vendor and Member only, the recharge and bill tiles.
     * Each tile carries its id twice, as an int used for click dispatch and as a string.
     */
    public List<ServiceItem> buildServiceList() {
        List<ServiceItem> list = new ArrayList<>();
        try {

            // The one UPI flag adds both tile 51 and tile 555; the one AEPS flag likewise adds
            // both 52 and 53.
            if (session.isUpiEnabled().equals("true")) {
                list.add(new ServiceItem(51, R.drawable.ic_upi_icon, getResources().getString(R.string.using_upi), "51"));
            }

            if (session.isAddMoneyEnabled().equals("true")) {
                list.add(new ServiceItem(55, R.drawable.ic_rupees, getResources().getString(R.string.ADD_MONEY), "55"));
            }

            if (session.isUpiEnabled().equals("true")) {
                list.add(new ServiceItem(555, R.drawable.ic_razor, getResources().getString(R.string.using_upi_paytm), "555"));
            }

            if (session.isAepsEnabled().equals("true")) {
                list.add(new ServiceItem(52, R.drawable.ic_ap, getResources().getString(R.string.aeps) + "\n", "52"));
            }

            if (session.isAepsEnabled().equals("true")) {
                list.add(new ServiceItem(53, R.drawable.ic_ap, getResources().getString(R.string.aeps_icici), "53"));
            }

            if (session.isSettlementEnabled().equals("true")) {
                list.add(new ServiceItem(54, R.drawable.ic_money_bag, getResources().getString(R.string.settlement), "54"));
            }

            // Broadband, loan, utilities, fastag, wallet, call-me and share tiles are added with
            // no flag; each other tile needs its own "true" flag. Example: a Member with only
            // mobile and DTH enabled gets tiles 1, 2, 4, 17, 18, 19, 20, 1002 and 1003, plus any
            // UPI, AEPS or settlement tiles from above.
            if (session.getRole().equals("Vendor") || session.getRole().equals("Member")) {

                if (session.isMobileEnabled().equals("true")) {
                    list.add(new ServiceItem(1, R.drawable.ic_prepaid, getResources().getString(R.string.MOBILE_HOME), "1"));
                }

                if (session.isDthEnabled().equals("true")) {
                    list.add(new ServiceItem(2, R.drawable.ic_dishtv, getResources().getString(R.string.DTH_HOME), "2"));
                }

                if (session.isPostpaidEnabled().equals("true")) {
                    list.add(new ServiceItem(3, R.drawable.ic_postpaid, getResources().getString(R.string.POSTPAID_HOME), "3"));
                }

                list.add(new ServiceItem(4, R.drawable.ic_router, getResources().getString(R.string.BROADBAND_HOME), "4"));

                if (session.isLandlineEnabled().equals("true")) {
                    list.add(new ServiceItem(5, R.drawable.ic_telephone, getResources().getString(R.string.LANDLINE_HOME), "5"));
                }

                if (session.isDataCardEnabled().equals("true")) {
                    list.add(new ServiceItem(6, R.drawable.ic_datacard_icon, getResources().getString(R.string.DATACARD_HOME), "6"));
                }

                if (session.isDthConnectionEnabled().equals("true")) {
                    list.add(new ServiceItem(7, R.drawable.ic_dish_conn, getResources().getString(R.string.DTH_CONN_HOME), "7"));
                }

                if (session.isElectricityEnabled().equals("true")) {
                    list.add(new ServiceItem(8, R.drawable.ic_elect, getResources().getString(R.string.ELECTRICITY_HOME), "8"));
                }

                if (session.isGasEnabled().equals("true")) {
                    list.add(new ServiceItem(9, R.drawable.ic_gas_icon, getResources().getString(R.string.GAS_HOME), "9"));
                }

                if (session.isWaterEnabled().equals("true")) {
                    list.add(new ServiceItem(10, R.drawable.ic_water, getResources().getString(R.string.WATER_HOME), "10"));
                }

                if (session.isInsuranceEnabled().equals("true")) {
                    list.add(new ServiceItem(11, R.drawable.ic_umbrella, getResources().getString(R.string.INSURANCE_HOME), "11"));
                }

                if (session.isBusEnabled().equals("true")) {
                    list.add(new ServiceItem(12, R.drawable.ic_bus, getResources().getString(R.string.BUS_HOME), "12"));
                }

                list.add(new ServiceItem(17, R.drawable.ic_transaction, getResources().getString(R.string.LOAN_HOME), "17"));
                list.add(new ServiceItem(18, R.drawable.ic_utilities, getResources().getString(R.string.TITLE_UTILITIES_HOME), "18"));
                list.add(new ServiceItem(19, R.drawable.ic_fastag, getResources().getString(R.string.FASTTAG_HOME), "19"));
                list.add(new ServiceItem(20, R.drawable.ic_wallet, getResources().getString(R.string.TITLE_WALLET_HOME), "20"));

                if (session.isMoneyTransferEnabled().equals("true")) {
                    list.add(new ServiceItem(1000, R.drawable.ic_home_money, getResources().getString(R.string.MONEY_TRANSFER_HOME), "1000"));
                }

                if (session.isMoneyTwoEnabled().equals("true")) {
                    // This tile's label comes from the session rather than the string resources.
                    list.add(new ServiceItem(1001, R.drawable.ic_money_two, session.getMoneyTwoLabel(), "1001"));
                }

                list.add(new ServiceItem(1002, R.drawable.question, getResources().getString(R.string.Call_Me), "1002"));

                list.add(new ServiceItem(1003, R.drawable.ic_whatsapp, getResources().getString(R.string.talk2us), "1003"));
            }

        } catch (Exception ex) {
            // A failure partway returns the tiles added so far, not an empty list.
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return list;
    }

    /**
     * Requests the slider image list with no dialog and no touch block, so a missing reply leaves
     * nothing to undo.
     */
    public void loadBanners() {
        try {
            if (NetworkUtil.isConnected(getActivity())) {
                Map<String, String> mapString = new HashMap<String, String>();
                mapString.put(AppConfig.apiTokenKey, session.getApiToken());
                mapString.put(AppConfig.formatKey, AppConfig.jsonKey);
                BannerManager.getInstance(getActivity()).sendBannerRequest(responseListener, AppConfig.sliderImagesUrl, mapString);
            } else {
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(getString(R.string.network_conn));
                md.show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Guarded so a call with the dialog already closed does nothing; onResult calls it for every
     * reply.
     */
    public final void dismissProgress() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Rebuilds the slider from the shared AppData.banners list rather than the raw reply, so it
     * shows whatever that list holds when the '899' reply arrives.
     */
    public final void updateBanners() {
        try {
            List<Banner> banners = new ArrayList<>();
            if (AppData.banners.size() > 0 && AppData.banners != null) {
                // Each URL has its spaces replaced by %20; replaceAll takes a regex, and a single
                // space matches literally. Example: "a b.png" becomes "a%20b.png".
                for (int i = 0; i < AppData.banners.size(); i++)
                    banners.add(new UrlBanner(AppData.banners.get(i).getUrl().replaceAll(" ", "%20")));
            } else
                banners.add(new ResourceBanner(R.drawable.logo));

            // An empty list still gives the slider one banner, the logo drawable.
            bannerSlider.setBanners(banners);
            // The click listener has an empty body, so tapping a banner does nothing.
            bannerSlider.setOnBannerClickListener(new BannerClickListener() {
                @Override
                public void onBannerClick(int position) {

                }
            });

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Shows the dialog only if it is not already up, so overlapping requests share one dialog and
     * the first reply's dismissProgress closes it for all of them.
     */
    public final void showProgress() {
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    /**
     * Sends the stored user id, password, IP address and registration id, with the boolean true,
     * to fetch the account data again; onResult's SUCCESS branch then re-reads the session.
     * Callers show the loader and block touches before calling.
     */
    public final void requestCustomerData() {
        try {
            if (NetworkUtil.isConnected(getActivity())) {
                Map<String, String> mapString = new HashMap<String, String>();
                mapString.put(AppConfig.uidKey, session.getUserId());
                mapString.put(AppConfig.pwdKey, session.getPassword());
                mapString.put(AppConfig.ipKey, session.getIpAddress());
                mapString.put(AppConfig.regIdKey, session.getRegId());
                mapString.put(AppConfig.formatKey, AppConfig.jsonKey);
                LoginManager.getInstance(getActivity()).sendLoginRequest(responseListener, session.getUserId(), session.getPassword(), true, AppConfig.loginUrl, mapString);
            } else {
                // Offline, this undoes the loader and touch block the callers set, since no reply
                // will come to clear them.
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(getString(R.string.network_conn));
                md.show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Handles PrefsHelper callbacks: with both a session and a response it shows the loader,
     * blocks touches and fetches the account data; otherwise only the operation "log" starts a
     * logout. A null operation on that second path throws and is caught.
     */
    @Override
    public void onSessionResult(SessionManager session, SessionResponse sessionResponse, String operation, String message) {
        try {
            if (session != null && sessionResponse != null) {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.VISIBLE);
                // FLAG_NOT_TOUCHABLE blocks all touches on the window until onResult, or a
                // failure path, clears it. Every path that sets it must end in a reply or in
                // clearFlags, or the screen stays frozen.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                requestCustomerData();
            } else {
                if (operation.equals("log")) requestLogout();
            }

            ImageLoader imageLoader = ImageLoader.getInstance();
            // ImageLoader is a process-wide singleton, so it is initialised only if no earlier
            // call has done so; onCreate makes the same check.
            if (!imageLoader.isInited()) imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * The refresh button blocks the window and fetches the account data again; the report button
     * opens ReportServicesActivity with the slide transition.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.refresh_fab) {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                requestCustomerData();
            } else if (v.getId() == R.id.report) {
                Intent desireActivity = new Intent(getActivity(), ReportServicesActivity.class);
                getActivity().startActivity(desireActivity);
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Single handler for every manager reply, with the operation string choosing the branch. The
     * loader, the touch block and the progress dialog are cleared first for every reply, so each
     * branch only deals with its own data.
     */
    @Override
    public void onResult(String operation, String rawResponse) {
        try {
            rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            dismissProgress();
            if (operation.equals("SUCCESS")) {
                // SUCCESS redraws the marquee and recharge summary from the session, with the same
                // date and status rules as onCreateView.
                marqueeText.setText(Html.fromHtml(session.getMarqueeText()));
                marqueeText.setSingleLine(true);
                marqueeText.setSelected(true);
                providerText.setText(session.getProviderName());
                mobileNumberText.setText(session.getMobileNumber());

                rechargeAmountText.setText(AppConfig.rupeePrefix + session.getRechargeAmount());
                try {
                    if (!session.getLastTransactionDate().equals("null") && session.getLastTransactionDate().length() > 0) {
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(session.getLastTransactionDate());
                        SimpleDateFormat sdf = new SimpleDateFormat("EE dd MMMM yyyy hh:mm:aa");
                        rechargeTimeText.setText(sdf.format(date));
                    } else rechargeTimeText.setText("");

                    if (session.getRechargeStatus().equals("FAILED")) {
                        rechargeStatusText.setTextColor(Color.RED);
                        rechargeStatusText.setText(session.getRechargeStatus());
                    } else {
                        rechargeStatusText.setTextColor(Color.parseColor("#259b24"));
                        rechargeStatusText.setText(session.getRechargeStatus());
                    }
                } catch (Exception ex) {
                    rechargeTimeText.setText(session.getLastTransactionDate());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    ex.printStackTrace();
                }
                // Passes the session on with a null response and the fixed operation "1"; this
                // class's own onSessionResult would take neither its refresh path nor its logout
                // path for that pair.
                if (externalCallback != null) externalCallback.onSessionResult(session, null, "1", "2");
            } else if (operation.equals("LOGINOTP")) {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // LOGINOTP replaces the host activity with OTPActivity; finish comes after
                // startActivity, so the new screen is already queued.
                startActivity(new Intent(getActivity(), OTPActivity.class));
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (operation.equals("899")) {
                // '899' only rebuilds the slider.
                updateBanners();
            } else if (operation.equals("LOGOUT")) {
                // LOGOUT clears the session with the logout action and zero amounts, opens
                // LoginActivity, finishes the host and then shows the raw reply as a toast.
                session.clearSession(AppConfig.logoutAction, AppConfig.zeroAmount, AppConfig.zeroAmount);
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                Toast.makeText(getActivity(), "" + rawResponse, Toast.LENGTH_LONG).show();
            } else if (operation.equals("CALL")) {
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
                // CALL uses the operation string itself as the dialog title and the raw reply as
                // its text.
                md.setTitleText(operation);
                md.setContentText(rawResponse);
                md.show();
            } else if (operation.equals("100")) {
                try {
                    // lastResponse is overwritten before the checks, so it holds this reply even
                    // when it is empty or fails to parse.
                    lastResponse = rawResponse;
                    // Empty, "null" and "[]" replies are dropped with no message at all.
                    if (rawResponse != null && !rawResponse.equals("null") && !lastResponse.equals("") && !lastResponse.equals("[]")) {
                        JSONObject jsonObject = new JSONObject(lastResponse);
                        // getString throws JSONException when a key is missing, so any absent
                        // field goes to the catch's server-error toast and no activity starts.
                        String stCode = jsonObject.getString("statuscode");
                        String message = jsonObject.getString("status");
                        // Only statuscode "SUCCESS" starts the activity; any other code shows the
                        // status text as a toast.
                        if (stCode.equals("SUCCESS")) {
                            ekoEnvironment = jsonObject.getString("environment");
                            ekoProduct = jsonObject.getString("product");
                            ekoSecretKeyTimestamp = jsonObject.getString("secret_key_timestamp");
                            ekoSecretKey = jsonObject.getString("secret_key");
                            ekoDeveloperKey = jsonObject.getString("developer_key");
                            ekoInitiatorId = jsonObject.getString("initiator_id");
                            ekoCallbackUrl = jsonObject.getString("callback_url");
                            ekoUserCode = jsonObject.getString("user_code");
                            ekoInitiatorLogoUrl = jsonObject.getString("initiator_logo_url");
                            ekoPartnerName = jsonObject.getString("partner_name");
                            Intent intent = new Intent(getActivity(), EkoPayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("environment", ekoEnvironment);
                            bundle.putString("product", ekoProduct);
                            bundle.putString("secret_key_timestamp", ekoSecretKeyTimestamp);
                            bundle.putString("secret_key", ekoSecretKey);
                            bundle.putString("developer_key", ekoDeveloperKey);
                            bundle.putString("initiator_id", ekoInitiatorId);
                            bundle.putString("callback_url", ekoCallbackUrl);
                            bundle.putString("user_code", ekoUserCode);
                            bundle.putString("initiator_logo_url", ekoInitiatorLogoUrl);
                            bundle.putString("partner_name", ekoPartnerName);
                            intent.putExtras(bundle);
                            // Started for a result, so onActivityResult can fetch the account data
                            // again when this screen closes.
                            startActivityForResult(intent, ekoRequestCode);
                        } else Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    // A parse failure is told to the user. The progress dialog and the touch
                    // block were already cleared at the top of onResult.
                    Toast.makeText(getActivity(), getString(R.string.server), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }

            } else if (operation.equals("GRAM")) {
                // GRAM applies the same empty, "null" and "[]" checks and the same SUCCESS test as
                // '100', but starts DashboardActivity under its own request code.
                try {
                    lastResponse = rawResponse;
                    if (rawResponse != null && !rawResponse.equals("null") && !lastResponse.equals("") && !lastResponse.equals("[]")) {
                        JSONObject jsonObject = new JSONObject(lastResponse);
                        String stCode = jsonObject.getString("statuscode");
                        String message = jsonObject.getString("status");
                        if (stCode.equals("SUCCESS")) {
                            dashboardSaltKey = jsonObject.getString("saltKey");
                            dashboardSecretKey = jsonObject.getString("secretKey");
                            dashboardBcId = jsonObject.getString("BcId");
                            dashboardUserId = jsonObject.getString("UserId");
                            dashboardBcEmail = jsonObject.getString("bcEmailId");
                            dashboardPhone = jsonObject.getString("Phone1");
                            dashboardCpid = jsonObject.getString("cpid");

                            Intent i = new Intent(getActivity(), DashboardActivity.class);

                            i.putExtra("saltKey", dashboardSaltKey);
                            i.putExtra("secretKey", dashboardSecretKey);
                            i.putExtra("BcId", dashboardBcId);
                            i.putExtra("UserId", dashboardUserId);
                            i.putExtra("bcEmailId", dashboardBcEmail);
                            i.putExtra("Phone1", dashboardPhone);
                            i.putExtra("cpid", dashboardCpid);
                            // The returned result leads to the refresh in onActivityResult.
                            startActivityForResult(i, dashboardRequestCode);
                        } else Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), getString(R.string.server), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }
            } else if (operation.equals("101")) {
                // '101' shows the raw reply as a warning.
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(rawResponse);
                md.show();
            } else if (operation.equals("FAILED")) {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // FAILED sends the user to LoginActivity and finishes the host activity.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (operation.equals("ERROR")) {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // ERROR shows the raw reply text in a warning dialog.
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(rawResponse);
                md.show();
            } else {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Any operation not matched above shows the generic server message, not the reply.
                SweetAlertDialog md = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                md.setTitleText(getString(R.string.oops));
                md.setContentText(getString(R.string.server));
                md.show();
            }
        } catch (Exception ex) {
            // An exception in any branch still clears the loader and the touch block.
            rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Sets up the state that onCreateView and every request need: the session, the listeners, the
     * static registration, the image loader and the progress dialog.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden on the host window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        getActivity();
        responseListener = this;
        callbackListener = this;
        // Registers this fragment in a static field of AppConfig, until it is replaced or
        // onDestroy clears it.
        AppConfig.prefsTertiary = this;
        // Read once here; a later change to that static is not seen by this instance.
        externalCallback = AppConfig.prefsSecondary;
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        progressDialog = new ProgressDialog(getActivity());
        // The dialog cannot be dismissed by the user, so every request that shows it depends on
        // onResult to close it.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static registration only while it still points at this instance, so a newer
        // fragment that took its place keeps it.
        if (AppConfig.prefsTertiary == this) AppConfig.prefsTertiary = null;
    }

    /**
     * Handles the return from either library activity by showing the loader, blocking touches and
     * fetching the account data again; any other request code returns with nothing done.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == ekoRequestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    // On OK the returned result string is only logged, and only when debug logging
                    // is on.
                    String result = data.getStringExtra("result");
                    if (AppConfig.isDebugLogging)
                        Log.e(TAG, result.toString());
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    String cause = data.getStringExtra("result");
                    if (cause != null && cause.equalsIgnoreCase("")) {

                    }
                }

                // The window stays blocked until onResult handles the reply to the fetch below, or
                // until the offline branch of requestCustomerData clears it.
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else if (requestCode == dashboardRequestCode) {
                if (AppConfig.isDebugLogging)
                    Log.e(TAG, " = " + requestCode);
                if (resultCode == Activity.RESULT_OK) {
                    // data is read without a null check on the OK branch; a cancelled result may
                    // come without data.
                    String statusCode = data.getStringExtra("StatusCode");
                    String message = data.getStringExtra("Message");
                    if (AppConfig.isDebugLogging)
                        Log.e("StatusCode", statusCode);
                    if (AppConfig.isDebugLogging)
                        Log.e("Message", message);
                } else if (data != null) {

                    String statusCode = data.getStringExtra("StatusCode");
                    String message = data.getStringExtra("Message");
                    if (AppConfig.isDebugLogging)
                        Log.e("StatusCode", statusCode);
                    if (AppConfig.isDebugLogging)
                        Log.e("Message", message);
                }

                // Same block-then-refresh step as the pay-activity branch.
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                // Codes from any other screen end here, before the fetch.
                return;
            }
            // Shared fetch for both library activities.
            requestCustomerData();
        } catch (Exception ex) {
            // A failure clears the block, so the screen is not left frozen.
            rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }
}
