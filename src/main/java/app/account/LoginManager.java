/*
 * Sends a login form request and turns the JSON reply into a saved session, plus a status pair
 * reported to a ResponseListener. sendLoginRequest adds the app version to the parameters and
 * stores the callback, user name, password and login flag in fields that onResponse reads later,
 * so each request must be answered before the next send for the fields to match. onResponse
 * branches on the reply's statuscode: SUCCESS and LOGINOTP read the same long list of account
 * fields, notices and last-recharge data and pass them to SessionManager.saveLoginDetails, while
 * FAILED and other codes are only reported. Error replies are mapped by HTTP status to configured
 * messages and recorded to Crashlytics.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.config.AppConfig;
import app.common.data.AppData;
import app.common.listener.ResponseListener;
import app.common.model.Notice;
import app.common.network.FormRequest;
import app.common.network.VolleyHelper;
import app.common.session.SessionManager;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * This object is passed as both the success and the error handler, so replies use the shared
 * callback field as sendLoginRequest last set it.
 */
public class LoginManager implements Response.Listener<String>, Response.ErrorListener
{
    /**
     * Set once by getInstance; the first context passed is the one kept in context and given to
     * saveLoginDetails.
     */
    public static LoginManager instance;
    public static final String TAG = LoginManager.class.getSimpleName();
    public Context context;
    public RequestQueue requestQueue;
    public ResponseListener callback;
    /**
     * Static and assigned only in getInstance, so onResponse depends on getInstance having run;
     * otherwise the save throws and the catch reports ERROR.
     */
    public static SessionManager session;
    public List<Notice> notices;
    /**
     * userName and password hold the values from the latest sendLoginRequest and are written into
     * the session by onResponse; loginStatus is "login" or "logout" from isLogin and is saved only
     * on the SUCCESS path.
     */
    public String userName , password , loginStatus = "logout";
    public boolean isLogin = false ;
    /**
     * URL plus parameter names from the latest send, prefixed to Crashlytics reports; "blank"
     * before any send.
     */
    public String requestInfo = "blank";

    /**
     * Only stores the context and takes the queue from VolleyHelper; session is not set here.
     */
    public LoginManager(Context context)
    {
        this.context  = context;
        requestQueue  = VolleyHelper.getInstance(context).getRequestQueue();
    }

    public static LoginManager getInstance(Context context)
    {
        if(instance==null)
        {
            instance=new LoginManager(context);
            session = new SessionManager(context);
        }
        return instance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

            try {
                if(error.networkResponse!=null && error.networkResponse.data!=null)
                {
                    int statusCode = (error != null) ? error.networkResponse.statusCode : 0;
                    // Example: a 404 reply reports ("ERROR", AppConfig.notFoundMessage); any
                    // status other than 404, 500, 503 and 504 reports serverErrorMessage.
                    if(statusCode == 404) { callback.onResult("ERROR",AppConfig.notFoundMessage);}
                    else if(statusCode == 500) { callback.onResult("ERROR",AppConfig.genericErrorMessage); }
                    else if(statusCode == 503){ callback.onResult("ERROR",AppConfig.maintenanceMessage); }
                    else if(statusCode == 504){ callback.onResult("ERROR",AppConfig.gatewayErrorMessage); }
                    else { callback.onResult("ERROR",AppConfig.serverErrorMessage); }
                    if (AppConfig.isDebugLogging) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
                else { callback.onResult("ERROR",AppConfig.serverErrorMessage); } // no HTTP answer at all (timed out, no connection)

            } catch (Exception e) {
              e.printStackTrace();
                callback.onResult("ERROR", AppConfig.serverErrorMessage);
            }
        // Recorded after the branches, with requestInfo from the latest send rather than from the
        // request that failed.
        FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Reset on every reply; it is filled only on the SUCCESS and LOGINOTP paths and
            // published only when those paths save.
            notices = new ArrayList<>();
            // The bodies "null", "" and "[]" report ("ELSE", "Server not Responding!"); any other
            // body must parse as a JSON object.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // A reply that is valid JSON but an array, or plain text, throws here and ends in
                // the catch with the generic ERROR message.
                JSONObject object = new JSONObject(response);


                // Both keys are required even for failures: without status, getString throws and
                // the caller gets the generic ERROR text instead of the server's.
                String statuscode = object.getString("statuscode");
                String status = object.getString("status");
                   // On SUCCESS every key read below is mandatory; one missing key aborts the
                   // branch before anything is saved, because saving comes only after all reads.
                   if (statuscode.equals("SUCCESS"))
                {
                    // Values are kept as text exactly as getString returns them; numbers in the
                    // reply become their string form and are not parsed or range-checked.
                    String bal       = object.getString("balance");
                    String dmr = object.getString("dmrbalance");
                    String ll        = object.getString("lastlogin");
                    String la        = object.getString("lastactivity");
                    String email     = object.getString("email");
                    String showAd    = object.getString("showad");
                    String addUnitId = object.getString("addunitid");

                    String enableMobile = object.getString("enablemobile");
                    String enableDth   = object.getString("enabledth");
                    String enableDatacard = object.getString("enabledatacard");

                    String enablePostpaid  = object.getString("enablepostpaid");
                    String enableElectricity = object.getString("enableelectricity");
                    String enableGas = object.getString("enablegas");
                    String enableInsurance = object.getString("enableinsurance");
                    String enableMoneyTransferIMPS = object.getString("enablemoneytransferimps");
                    String enableDthConnection     = object.getString("enabledthconnection");
                    String enableBusBooking        = object.getString("enablebusbooking");
                    String enableLandline          = object.getString("enablelandline");
                    String enableWaterBill         = object.getString("enablewaterbill");

                    String firstname   = object.getString("firstname");
                    String lastname    = object.getString("lastname");
                    String outletname  = object.getString("outletname");
                    String dob         = object.getString("dob");
                    String role        = object.getString("role");

                    String allowAddBalance       = object.getString("allowaddbalance");
                    String allowReverseBalance   = object.getString("allowreversebalance");
                    String allowRequestPayment   = object.getString("allowrequestpayment");
                    String allowUpdatePaymentRequest   = object.getString("allowupdatepaymentrequests");

                    // Read here but acted on only at the end: a SUCCESS reply is saved only when
                    // otpstatus is exactly "false".
                    String  otpStatus = object.getString("otpstatus");

                    // Only SUCCESS reads apiToken; the LOGINOTP path saves "0" in its place.
                    String apiToken = object.getString("apiToken");

                    String showBackground      = object.getString("showbackground");
                    String backgroundImagePath = object.getString("backgroundimagepath");

                    String enableClareIMPS = object.getString("enableclareimps");

                    String separateDmrBalance = object.getString("separatedmrbalance");
                    String iconPath           = object.getString("iconpath");
                    String enableMember       = object.getString("enablemembers");

                    String aadhaarNumber      = object.getString("aadhaarnumber");
                    String pancard            = object.getString("pancard");
                    String gstin              = object.getString("gstin");

                    String isAadharVerified     = object.getString("isaadharverified");
                    String isPancardVerified    = object.getString("ispancardverified");
                    String isGstinVerified      = object.getString("isgstinverified");

                    String aadhaarFilePath      = object.getString("aadhaarfilepath");
                    String pancardFilePath      = object.getString("pancardfilepath");

                    String validateAadharAndPan = object.getString("validateaadharandpan");

                    // Not taken from the reply; both branches save it as an empty string.
                    String versionUpdate        = "";

                    String  showCustomerMobileInElectricity     = object.getString("showcustomermobileinelectricity");
                    String  enableTranseverDmr     = object.getString("enabletranservedmr");

                    String downlineMasterDistPackage     = object.getString("downlinemasterdistpackage");
                    String downlineDistributorPackage     = object.getString("downlinedistributorpackage");
                    String downlineRetailerPackage     = object.getString("downlineretailerpackage");

                    String enableEkoImps    = object.getString("enableekoimps");

                    // The keys allowcreatemdealer and allowcreatesdealer feed allowCreateMaster
                    // and allowCreateDistributor; match on keys, not variable names, when changing
                    // these.
                    String allowCreateVendor       = object.getString("allowcreatevendor");
                    String allowCreateDealer       = object.getString("allowcreatedealer");
                    String allowCreateMaster       = object.getString("allowcreatemdealer");
                    String allowCreateDistributor       = object.getString("allowcreatesdealer");

                    String saleTarget       = object.getString("saletarget");
                    // totalSanction is read from the key totalsales.
                    String totalSanction       = object.getString("totalsales");
                    String remainingTarget       = object.getString("remainingtarget");

                    String enableInstantPayDmr     = object.getString("enableinstantpaydmr");

                    String enableMplan = object.getString("enablemplan");

                    String enablePg = object.getString("enablepg");

                    String pgminamt = object.getString("pgminamt");
                    String pgmaxamt = object.getString("pgmaxamt");

                    String enablePgMain = object.getString("enablepgmain");
                    String enablePgDmr  = object.getString("enablepgdmr");

                    String razorpayKeyMain = object.getString("razorpay_key");
                    String razorpayKeyDmr  = object.getString("razorpay_key_dmr");

                    String enableUpiNative = object.getString("enableupinative");
                    String enableScanToPay = object.getString("enablescantopay");
                    String enableAeps     = object.getString("enableaeps");

                    String enableAepsSettlement     = object.getString("enableaepssettlement");

                    // KYC details
                    String enableKyc = object.getString("enablekyc");
                    String kycStatus = object.getString("kycstatus");
                    String kycRemark = object.getString("kycremark");

                    // These defaults are saved when the reply has no kyc key or has it as JSON
                    // null.
                    String aadhaarNumberKyc = "";
                    String pancardKyc = "";
                    String aadhaarFilePathKyc = "";
                    String aadhaarFile2PathKyc = "";
                    String pancardFilePathKyc = "";
                    String profilePicturePathKyc = "";
                    String shopPicturePathKyc = "";

                    // Android's org.json returns the text "null" from getString for a JSON null,
                    // which this check skips; a present value must be an object holding all seven
                    // keys, or the read throws.
                    if (object.has("kyc") && !object.getString("kyc").equals("null")) {
                        JSONObject kycObj = object.getJSONObject("kyc");
                        aadhaarNumberKyc = kycObj.getString("aadhaarnumber");
                        pancardKyc = kycObj.getString("pancard");
                        aadhaarFilePathKyc = kycObj.getString("aadhaarfilepath");
                        aadhaarFile2PathKyc = kycObj.getString("aadhaarfile2path");
                        pancardFilePathKyc = kycObj.getString("pancardfilepath");
                        profilePicturePathKyc = kycObj.getString("profilepicturepath");
                        shopPicturePathKyc = kycObj.getString("shoppicturepath");
                    }


                  //  notices
                    JSONArray ja = object.getJSONArray("notices");
                    // The notices array is required even when empty; each element must have
                    // message and type, both read as text.
                    for(int i = 0; i < ja.length(); i++)
                    {
                        JSONObject jsonObj  = ja.getJSONObject(i);
                        Notice p     = new Notice();
                        p.setMessage(jsonObj.getString("message"));
                        p.setType(jsonObj.getString("type"));
                        notices.add(p);
                    }


                    // last recharge
                    String providerName,mobileNumber, rechargeAmount, timestamp, status1;


                    // lastrecharge must exist as a key; a JSON null reads as "null" and selects
                    // the defaults, while an object must carry all five fields.
                    if(!object.getString("lastrecharge").equals("null")) {

                        JSONObject jobj = object.getJSONObject("lastrecharge");


                        providerName     = jobj.getString("providername");
                        mobileNumber     = jobj.getString("mn");
                        rechargeAmount   = jobj.getString("amt");
                        timestamp        = jobj.getString("timestamp");
                        status1          = jobj.getString("status");
                    }
                    else{
                        // Without a last recharge the amount becomes "0.0" and the timestamp the
                        // literal text "null", not an empty string.
                        providerName     = "";
                        mobileNumber     = "";
                        rechargeAmount   = "0.0";
                        timestamp        = "null";
                        status1          = "";
                    }


                    // Any otpstatus other than "false", for example "true", ends SUCCESS handling
                    // with nothing saved and no callback, so the caller gets no result for that
                    // reply.
                    if(otpStatus.equals("false"))
                    {
                        // Arguments are positional and must follow saveLoginDetails's parameter
                        // order; the LOGINOTP call passes the same list, differing only in the
                        // first value ("logout") and the token ("0"), and both pass the fixed
                        // value "hi".
                        session.saveLoginDetails(context,
                                loginStatus,
                                userName,
                                password,
                                bal,
                                ll,
                                la,
                                email,
                                showAd,
                                addUnitId,
                                apiToken,
                                "hi",


                                firstname,
                                lastname,
                                outletname,
                                enableMobile,
                                enablePostpaid,
                                enableDth,
                                enableDatacard,
                                enableElectricity,
                                enableGas,

                                enableInsurance,
                                enableMoneyTransferIMPS,
                                enableDthConnection,
                                enableBusBooking,
                                enableLandline,
                                enableWaterBill,
                                dob,
                                role,
                                providerName,
                                mobileNumber,
                                rechargeAmount,
                                timestamp,
                                status1,


                                allowAddBalance,
                                allowReverseBalance,
                                allowRequestPayment,
                                allowUpdatePaymentRequest,

                                showBackground,
                                backgroundImagePath,
                                enableClareIMPS,
                                separateDmrBalance,
                                dmr,
                                iconPath,
                                enableMember,
                                aadhaarNumber,
                                pancard,
                                gstin,
                                isAadharVerified,
                                isPancardVerified,
                                isGstinVerified,
                                aadhaarFilePath,
                                pancardFilePath,
                                validateAadharAndPan,
                                versionUpdate,
                                showCustomerMobileInElectricity,
                                enableTranseverDmr,

                                downlineMasterDistPackage,
                                downlineDistributorPackage,
                                downlineRetailerPackage,

                                allowCreateVendor,
                                allowCreateDealer,
                                allowCreateMaster,
                                allowCreateDistributor,
                                enableInstantPayDmr,
                                enableEkoImps,

                                aadhaarNumberKyc,
                                pancardKyc,
                                aadhaarFilePathKyc,
                                aadhaarFile2PathKyc,
                                pancardFilePathKyc,
                                profilePicturePathKyc,
                                shopPicturePathKyc,
                                enableKyc,
                                kycStatus,
                                kycRemark,
                                enableMplan,

                                saleTarget,
                                totalSanction,
                                remainingTarget,

                                pgminamt,
                                pgmaxamt,
                                enablePg,
                                enableAeps,
                                enablePgMain,
                                enablePgDmr,
                                enableAepsSettlement,
                                razorpayKeyMain,
                                razorpayKeyDmr,

                                enableUpiNative,
                                enableScanToPay);
                        // Notices reach AppData and the session only after the login details are
                        // saved; if that save throws, neither is updated.
                        AppData.notices = notices;
                        session.saveNotices(notices);


                        // The server's statuscode and status are passed through unchanged, e.g.
                        // ("SUCCESS", status).
                        callback.onResult(statuscode, status);
                    }
                }
                else if(statuscode.equals("LOGINOTP"))
                {
                    // LOGINOTP reads the same keys as SUCCESS except apiToken, and each of them
                    // must likewise exist.
                    String bal      = object.getString("balance");
                    String dmr      = object.getString("dmrbalance");
                    String ll       = object.getString("lastlogin");
                    String la       = object.getString("lastactivity");
                    String email    = object.getString("email");
                    String showAd   = object.getString("showad");
                    String addUnitId = object.getString("addunitid");

                    String enableMobile = object.getString("enablemobile");
                    String enableDth   = object.getString("enabledth");
                    String enableDatacard = object.getString("enabledatacard");

                    String enablePostpaid  = object.getString("enablepostpaid");
                    String enableElectricity = object.getString("enableelectricity");
                    String enableGas = object.getString("enablegas");
                    String enableInsurance = object.getString("enableinsurance");

                    String enableMoneyTransferIMPS = object.getString("enablemoneytransferimps");
                    String enableDthConnection     = object.getString("enabledthconnection");
                    String enableBusBooking        = object.getString("enablebusbooking");
                    String enableLandline          = object.getString("enablelandline");
                    String enableWaterBill         = object.getString("enablewaterbill");



                    String firstname = object.getString("firstname");
                    String lastname  = object.getString("lastname");
                    String outletname  = object.getString("outletname");
                    String dob       = object.getString("dob");
                    String role      = object.getString("role");

                    String allowAddBalance       = object.getString("allowaddbalance");
                    String allowReverseBalance   = object.getString("allowreversebalance");
                    String allowRequestPayment   = object.getString("allowrequestpayment");
                    String allowUpdatePaymentRequest   = object.getString("allowupdatepaymentrequests");

                    // Paired with the later check: LOGINOTP saves only when otpstatus is exactly
                    // "true".
                    String  otpStatus = object.getString("otpstatus");

                    String showBackground      = object.getString("showbackground");
                    String backgroundImagePath = object.getString("backgroundimagepath");

                    String enableClareIMPS = object.getString("enableclareimps");

                    String separateDmrBalance = object.getString("separatedmrbalance");
                    String iconPath           = object.getString("iconpath");
                    String enableMember       = object.getString("enablemembers");

                    String aadhaarNumber      = object.getString("aadhaarnumber");
                    String pancard            = object.getString("pancard");
                    String gstin              = object.getString("gstin");

                    String isAadharVerified     = object.getString("isaadharverified");
                    String isPancardVerified    = object.getString("ispancardverified");
                    String isGstinVerified      = object.getString("isgstinverified");

                    String aadhaarFilePath      = object.getString("aadhaarfilepath");
                    String pancardFilePath      = object.getString("pancardfilepath");

                    String validateAadharAndPan = object.getString("validateaadharandpan");

                    String versionUpdate  = "";

                    String  showCustomerMobileInElectricity     = object.getString("showcustomermobileinelectricity");
                    String  enableTranseverDmr     = object.getString("enabletranservedmr");

                    String downlineMasterDistPackage     = object.getString("downlinemasterdistpackage");
                    String downlineDistributorPackage     = object.getString("downlinedistributorpackage");
                    String downlineRetailerPackage     = object.getString("downlineretailerpackage");

                    String enableEkoImps    = object.getString("enableekoimps");

                    String allowCreateVendor       = object.getString("allowcreatevendor");
                    String allowCreateDealer       = object.getString("allowcreatedealer");
                    String allowCreateMaster       = object.getString("allowcreatemdealer");
                    String allowCreateDistributor       = object.getString("allowcreatesdealer");

                    String saleTarget       = object.getString("saletarget");
                    String totalSanction       = object.getString("totalsales");
                    String remainingTarget       = object.getString("remainingtarget");

                    String enableInstantPayDmr     = object.getString("enableinstantpaydmr");

                    String enableMplan = object.getString("enablemplan");
                    String enablePg = object.getString("enablepg");

                    String pgminamt = object.getString("pgminamt");
                    String pgmaxamt = object.getString("pgmaxamt");

                    String enablePgMain = object.getString("enablepgmain");
                    String enablePgDmr  = object.getString("enablepgdmr");

                    String razorpayKeyMain = object.getString("razorpay_key");
                    String razorpayKeyDmr  = object.getString("razorpay_key_dmr");

                    String enableUpiNative = object.getString("enableupinative");
                    String enableScanToPay = object.getString("enablescantopay");
                    String enableAeps     = object.getString("enableaeps");
                    String enableAepsSettlement     = object.getString("enableaepssettlement");


                    // KYC details
                    String enableKyc = object.getString("enablekyc");
                    String kycStatus = object.getString("kycstatus");
                    String kycRemark = object.getString("kycremark");

                    String aadhaarNumberKyc = "";
                    String pancardKyc = "";
                    String aadhaarFilePathKyc = "";
                    String aadhaarFile2PathKyc = "";
                    String pancardFilePathKyc = "";
                    String profilePicturePathKyc = "";
                    String shopPicturePathKyc = "";

                    // Same rule as on SUCCESS: a kyc key that is absent or JSON null keeps the
                    // empty defaults.
                    if (object.has("kyc") && !object.getString("kyc").equals("null")) {
                        JSONObject kycObj = object.getJSONObject("kyc");
                        aadhaarNumberKyc = kycObj.getString("aadhaarnumber");
                        pancardKyc = kycObj.getString("pancard");
                        aadhaarFilePathKyc = kycObj.getString("aadhaarfilepath");
                        aadhaarFile2PathKyc = kycObj.getString("aadhaarfile2path");
                        pancardFilePathKyc = kycObj.getString("pancardfilepath");
                        profilePicturePathKyc = kycObj.getString("profilepicturepath");
                        shopPicturePathKyc = kycObj.getString("shoppicturepath");
                    }


                    //  notices
                    JSONArray ja = object.getJSONArray("notices");
                    for(int i = 0; i < ja.length(); i++)
                    {
                        JSONObject jsonObj  = ja.getJSONObject(i);
                        Notice p     = new Notice();
                        p.setMessage(jsonObj.getString("message"));
                        p.setType(jsonObj.getString("type"));
                        notices.add(p);
                    }


                    // last recharge
                    String providerName,mobileNumber, rechargeAmount, timestamp, status1;


                    // Same lastrecharge handling as on SUCCESS, with identical defaults.
                    if(!object.getString("lastrecharge").equals("null")) {

                        JSONObject jobj = object.getJSONObject("lastrecharge");


                        providerName     = jobj.getString("providername");
                        mobileNumber     = jobj.getString("mn");
                        rechargeAmount   = jobj.getString("amt");
                        timestamp        = jobj.getString("timestamp");
                        status1          = jobj.getString("status");
                    }
                    else{
                        providerName     = "";
                        mobileNumber     = "";
                        rechargeAmount   = "0.0";
                        timestamp        = "null";
                        status1          = "";
                    }


                    // With otpstatus other than "true", nothing is saved and no callback fires for
                    // this reply.
                    if(otpStatus.equals("true"))
                    {
                        // The session gets "logout" as status and "0" as token whatever isLogin
                        // was; the remaining arguments match the SUCCESS call one for one.
                        session.saveLoginDetails(context,
                                "logout",
                                userName,
                                password,
                                bal,
                                ll,
                                la,
                                email,
                                showAd,
                                addUnitId,
                                "0",
                                "hi",
                                firstname,
                                lastname,
                                outletname,
                                enableMobile,
                                enablePostpaid,
                                enableDth,
                                enableDatacard,
                                enableElectricity,
                                enableGas,
                                enableInsurance,
                                enableMoneyTransferIMPS,
                                enableDthConnection,
                                enableBusBooking,
                                enableLandline,
                                enableWaterBill,
                                dob,
                                role,
                                providerName,
                                mobileNumber,
                                rechargeAmount,
                                timestamp,
                                status1,
                                allowAddBalance,
                                allowReverseBalance,
                                allowRequestPayment,
                                allowUpdatePaymentRequest,

                                showBackground,
                                backgroundImagePath,
                                enableClareIMPS,
                                separateDmrBalance,
                                dmr,
                                iconPath,
                                enableMember,
                                aadhaarNumber,
                                pancard,
                                gstin,
                                isAadharVerified,
                                isPancardVerified,
                                isGstinVerified,
                                aadhaarFilePath,
                                pancardFilePath,
                                validateAadharAndPan,
                                versionUpdate,
                                showCustomerMobileInElectricity,
                                enableTranseverDmr,

                                downlineMasterDistPackage,
                                downlineDistributorPackage,
                                downlineRetailerPackage,

                                allowCreateVendor,
                                allowCreateDealer,
                                allowCreateMaster,
                                allowCreateDistributor,
                                enableInstantPayDmr,
                                enableEkoImps,
                                aadhaarNumberKyc,
                                pancardKyc,
                                aadhaarFilePathKyc,
                                aadhaarFile2PathKyc,
                                pancardFilePathKyc,
                                profilePicturePathKyc,
                                shopPicturePathKyc,
                                enableKyc,
                                kycStatus,
                                kycRemark,
                                enableMplan,

                                saleTarget,
                                totalSanction,
                                remainingTarget,

                                pgminamt,
                                pgmaxamt,
                                enablePg,
                                enableAeps,

                                enablePgMain,
                                enablePgDmr,

                                enableAepsSettlement,
                                razorpayKeyMain,
                                razorpayKeyDmr,
                                enableUpiNative,
                                enableScanToPay);
                        // Same order as SUCCESS: save details, publish notices, then report.
                        AppData.notices = notices;
                        session.saveNotices(notices);


                        callback.onResult(statuscode, status);
                    }
                }
                else if(statuscode.equals("FAILED"))
                {
                    // FAILED is passed through with the server's status text, and any other
                    // statuscode is reported as "ERROR" with that same text.
                    callback.onResult(statuscode, status);
                }
                else { callback.onResult("ERROR", status); }
            }
            else
            {  callback.onResult("ELSE", "Server not Responding!"); }
        }
        catch (Exception e)
        {
           // Parse failures, missing keys and exceptions from the session save all land here; the
           // raw response and requestInfo go to Crashlytics.
           callback.onResult("ERROR","Something wrong happening!!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + response));
          if (AppConfig.isDebugLogging) Log.e(TAG,e.toString());
        }
        // Runs after every path, including the catch.
        if (AppConfig.isDebugLogging) Log.e(TAG, "Response  :: " + response);
    }

    /**
     * params must be a mutable map: the version entry is put into it, so the caller's map also
     * gains AppConfig.versionKey.
     */
    public   void sendLoginRequest(ResponseListener callback, String userName , String password, boolean isLogin, String url, Map<String,String> params)
    {
        params.put(AppConfig.versionKey,AppConfig.appVersion);
        // Replaced below by the URL-plus-keys form before the method returns, so only that value
        // reaches the reply handlers.
        requestInfo = params.keySet().toString();
        this.callback  = callback;
        this.userName  = userName;
        this.password  = password;
        this.isLogin = isLogin;
        // Example: isLogin true stores "login", which the SUCCESS path saves as the session
        // status; false stores "logout".
        this.loginStatus = (this.isLogin) ? "login" : "logout";

        // With this as both handlers, the reply reads callback, userName, password and loginStatus
        // from the fields at reply time, so a second send before the first reply makes the first
        // reply use the second call's values.
        Request<String> stringRequest = new FormRequest(url, params,this, this);
        if (AppConfig.isDebugLogging) Log.e(TAG, url.toString() + params.toString());
        requestInfo = url.toString() + params.keySet().toString();
        // Timeout of 300000 ms with one retry and multiplier 1; Volley grows the retry's timeout
        // to 600000 ms before onErrorResponse sees a timeout.
        stringRequest.setRetryPolicy((new DefaultRetryPolicy(300000, 1, 1)));
        requestQueue.add(stringRequest);
    }
}
