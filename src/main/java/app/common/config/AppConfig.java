/*
 * Holds the app's shared constants and state as public static fields of one class: server endpoint
 * URLs built by joining a host, a service path and an operation name, request parameter key names,
 * screen titles, labels and messages, and slots for shared helpers such as preference stores,
 * dialogs, the session and a payment handler. The two host strings are read once from JVM system
 * properties, with a fallback for each, and every endpoint below them is derived from those hosts
 * when the class is first initialized. Other classes read these fields directly and may reassign
 * any field that is not final. There are no methods and no synchronization, so a reassignment is
 * seen only through plain field access.
 */
package app.common.config;

import android.content.Context;

import app.common.data.ApiHelper;
import app.common.listener.PrefsHelper;
import app.common.session.SessionManager;
import app.recharge.store.LocalStore;
import app.common.payment.PaymentHandler;
import app.common.view.dialog.ProgressDialog2;

/**
 * Java runs these static initializers top to bottom on first use of the class, so each derived URL
 * must stay below every field it concatenates. Moving a base field below a user either fails to
 * compile or, when it is read as AppConfig.field, puts the text "null" into the URL.
 */
public class AppConfig {
    public static int defaultCount = 0;

    public static boolean isDebugLogging = false;
    /**
     * It has no initializer, so Java starts it at false, the same value isDebugLogging gets
     * explicitly.
     */
    public static boolean isFlagSet;

    /**
     * The value ends with an "id=" query parameter, so a package name is appended directly with no
     * separator; marketUrl below follows the same pattern.
     */
    public static String playStoreLink = "http://play.google.com/store/apps/details?id=";
    public static String sharedAppUrl;
    /**
     * The phone parameter holds the literal token TEXT, and the text parameter is left empty at
     * the end. A caller replaces the token and appends the message, which must be URL-encoded to
     * stay a single query value.
     */
    public static String whatsAppShareUrl = "https://api.whatsapp.com/send?phone=TEXT&text=";
    public static String marketUrl = "market://details?id=";
    /**
     * Both token fields have no initializer and stay null until some code assigns them, so any
     * read must handle null.
     */
    public static String authToken;
    public static String fcmToken;
    public static String appVersion = "2.6";
    /**
     * The host comes from the "portal.url" system property, with the fallback used when it is
     * unset. It must not end with "/": apiBaseUrl appends "/ws/mobile/v5", so a value with a
     * trailing slash would produce "//ws/mobile/v5".
     */
    public static String baseWebsiteUrl = System.getProperty("portal.url", "https://www.topupportal.example");
    public static String pngExtension = ".png";
    public static String jpgExtension = ".jpg";

    /**
     * This copy of the host ends with "/" because mobileApiPath and rblDmrPath start without a
     * slash and end with one. For example, keepAliveUrl becomes the host followed by
     * "/ws/rbldmr/KeepAlive".
     */
    public static String baseUrl = baseWebsiteUrl + "/";
    public static String mobileApiPath = "ws/mobile/v5/";
    public static String rblDmrPath = "ws/rbldmr/";
    /**
     * No trailing slash here, so every suffix built on it begins with "/"; loginUrl, for example,
     * becomes the host followed by "/ws/mobile/v5/login". The same "ws/mobile/v5" segment is also
     * spelled out separately in mobileApiPath and ipayMobileApiPath, so changing the API version
     * means editing all three.
     */
    public static String apiBaseUrl = baseWebsiteUrl + "/ws/mobile/v5";
    public static String viewBillUrl = baseWebsiteUrl + "/ws/viewbill";

    /**
     * Each derived URL is computed once, when the class initializes. Reassigning baseWebsiteUrl or
     * apiBaseUrl later does not change loginUrl or any other string already built.
     */
    public static String loginUrl = apiBaseUrl + "/login";
        public static String loginOtpUrl = apiBaseUrl + "/loginOTP";

    public static String forgotUrl = apiBaseUrl + "/forgot";
    public static String registerUrl = apiBaseUrl + "/register";
    public static String operatorsUrl = apiBaseUrl + "/operators";
    public static String getOperatorUrl = apiBaseUrl + "/getoperator";
    public static String transactionsUrl = apiBaseUrl + "/transactions";
    public static String transactionsDmrUrl = apiBaseUrl + "/transactionsdmr";
    /**
     * This and mobileRechargeUrl both end in the v5 mobile path, but the last segments differ in
     * case ("recharge" and "Recharge"), and the two strings are sent to the server as written.
     */
    public static String rechargeUrl = apiBaseUrl + "/recharge";
    public static String tranSearchUrl = apiBaseUrl + "/tranSearch";
    public static String complaintUrl = apiBaseUrl + "/complaint";
    public static String changePasswordUrl = apiBaseUrl + "/change";
    public static String commissionUrl = apiBaseUrl + "/commission";
    public static String banksUrl = apiBaseUrl + "/banks";
    public static String settingsUrl = apiBaseUrl + "/getsettings";
    public static String feedbackUrl = apiBaseUrl + "/feedback";

    // Endpoint values that are computed but not kept in fields.
    static {
        String lastTenTxnsUrl = apiBaseUrl + "/getlasttentxns";
    }

    public static String createUserUrl = apiBaseUrl + "/createuser";
    public static String packagesUrl = apiBaseUrl + "/packages";
    public static String paymentModesUrl = apiBaseUrl + "/paymentmodes";
    public static String addBalanceUrl = apiBaseUrl + "/addbalance";
    public static String reverseBalanceUrl = apiBaseUrl + "/reversebalance";
    public static String usersUrl = apiBaseUrl + "/users";
    public static String searchUserUrl = apiBaseUrl + "/searchuser";
    public static String paymentRequestUrl = apiBaseUrl + "/paymentrequest";
    public static String myPaymentRequestsUrl = apiBaseUrl + "/mypaymentrequests";
    public static String paymentRequestDeleteUrl = apiBaseUrl + "/paymentrequestdelete";
    public static String paymentRequestsUrl = apiBaseUrl + "/paymentrequests";
    public static String updatePaymentRequestStatusUrl = apiBaseUrl + "/updatepaymentrequeststatus";

    static {
        String oldStatementUrl = apiBaseUrl + "/mystatement";
    }

    public static String myStatementUrl = apiBaseUrl + "/mystatementnew";
    public static String updateProfileUrl = apiBaseUrl + "/updateprofile";
    public static String downlineUsersUrl = apiBaseUrl + "/getdownlineusers";
    public static String downlineTransactionsUrl = apiBaseUrl + "/getdownlinetransactions";
    public static String myStatementDmrUrl = apiBaseUrl + "/mystatementnewdmr";
    public static String notificationsUrl = apiBaseUrl + "/notifications";
    public static String clearNotificationsUrl = apiBaseUrl + "/clearnotifications";
    public static String todaysReportUrl = apiBaseUrl + "/todaysreport";
    public static String todaysReportDmrUrl = apiBaseUrl + "/todaysreportdmr";
    public static String fundTransferStatementUrl = apiBaseUrl + "/fundtransferstatement";
    public static String fundTransferStatementDmrUrl = apiBaseUrl + "/fundtransferstatementdmr";
    public static String fundReceivedStatementUrl = apiBaseUrl + "/fundreceivedstatement";
    public static String fundReceivedStatementDmrUrl = apiBaseUrl + "/fundreceivedstatementdmr";
    public static String updateKycUrl = apiBaseUrl + "/updatekyc";
    public static String sliderImagesUrl = apiBaseUrl + "/getsliderimages";
    public static String logoutUrl = apiBaseUrl + "/logout";
    public static String callMeUrl = apiBaseUrl + "/callme";

    public static String initiateEkoAepsUrl = apiBaseUrl + "/initiateekoaeps";
    public static String initiateMahagramAepsUrl = apiBaseUrl + "/initiatemahagramaeps";

    static {
        String myQrIciciUrl = apiBaseUrl + "/generatemyqr_icici";
    }

    public static String orderUpiNativeUrl = apiBaseUrl + "/generatororderupinative_v3";

    /**
     * The DTH endpoints use their own service path under the host rather than apiBaseUrl, and
     * dthPlansUrl is built from this field.
     */
    public static String dthBaseUrl = baseWebsiteUrl + "/ws/dthcon";

    public static String dthPlansUrl = dthBaseUrl + "/getplans";

    /**
     * The getbanks endpoint below is built from this base.
     */
    public static String dmrBaseUrl = baseWebsiteUrl + "/ws/dmrSPaisa";

    static {
        String dmrBalanceUrl = dmrBaseUrl + "/getBalance";
        String validateCustomerUrl = dmrBaseUrl + "/validateCustomer";
        String registerCustomerUrl = dmrBaseUrl + "/registerCustomer";
        String dmrAddBeneficiaryUrl = dmrBaseUrl + "/addBeneficiary";
        String addBeneficiaryOtcUrl = dmrBaseUrl + "/addBeneficiaryOTC";
        String addBeneficiaryOtcResendUrl = dmrBaseUrl + "/addBeneficiaryOTCResend";
        String dmrBeneficiariesUrl = dmrBaseUrl + "/getBeneficiaries";
        String remitUrl = dmrBaseUrl + "/remit";
        String dmrDeleteBeneficiaryUrl = dmrBaseUrl + "/deleteBeneficiary";
        String reInitializeUrl = dmrBaseUrl + "/reInitialize";
    }

    public static String dmrBanksUrl = dmrBaseUrl + "/getbanks";

    static {
        String dmrTransactionHistoryUrl = dmrBaseUrl + "/getTransactionHistory";
        String validateBeneficiaryUrl = dmrBaseUrl + "/validateBeneficiary";
    }

    static {
        String rblLoginUrl = baseUrl + rblDmrPath + "Login";
    }

    /**
     * These are final, but baseUrl and rblDmrPath are not, so they are not compile-time constants.
     * They are computed when this class initializes and are not inlined into the classes that read
     * them.
     */
    public static final String keepAliveUrl = baseUrl + rblDmrPath + "KeepAlive";
    public static final String queryRegistrationUrl = baseUrl + rblDmrPath + "QueryRegistration";
    public static final String senderRegistrationUrl = baseUrl + rblDmrPath + "SenderRegistration";
    public static final String queryBeneficiaryListUrl = baseUrl + rblDmrPath + "QueryBeneficiaryList";
    public static final String beneficiaryRegistrationUrl = baseUrl + rblDmrPath + "BeneficiaryRegistration";
    public static final String resendBeneficiaryOtpUrl = baseUrl + rblDmrPath + "ReSendBeneficiaryRegistrationOTP";
    public static final String validateBeneficiaryRegistrationUrl = baseUrl + rblDmrPath + "ValidateBeneficiaryRegistration";
    public static final String deactivateBeneficiaryUrl = baseUrl + rblDmrPath + "DeactivateBeneficiary";
    public static final String validateDeactivateBeneficiaryUrl = baseUrl + rblDmrPath + "ValidateDeactivateBeneficiary";
    public static final String rblHistoryUrl = baseUrl + rblDmrPath + "gethistory";
    public static final String refundAcVerifyUrl = baseUrl + rblDmrPath + "ValidateRefundTransactionAcVerify";
    public static final String refundTransactionUrl = baseUrl + rblDmrPath + "RefundTransaction";
    public static final String validateRefundTransactionUrl = baseUrl + rblDmrPath + "ValidateRefundTransaction";

    /**
     * This is built from mobileApiPath, not rblDmrPath, so it resolves under "/ws/mobile/v5/" even
     * though it sits with the rbl endpoints.
     */
    public static final String rblRechargeUrl = baseUrl + mobileApiPath + "Rechargerbl";

    public static final String mobileRechargeUrl = baseUrl + mobileApiPath + "Recharge";

    /**
     * The endpoints down to getBankUrl are built on this base, except rechargeEkoUrl, which uses
     * apiBaseUrl.
     */
    public static String ekoDmrBaseUrl = baseWebsiteUrl + "/ws/ekodmr";
    public static String getCustomersUrl = ekoDmrBaseUrl + "/GetCustomers";
    public static String createCustomerUrl = ekoDmrBaseUrl + "/CreateCustomer";
    public static String verificationUrl = ekoDmrBaseUrl + "/Verification";
    public static String addRecipientUrl = ekoDmrBaseUrl + "/AddReceipent";

    static {
        String ekoGetReceipientUrl = ekoDmrBaseUrl + "/GetReceipent";
    }

    public static String getAllRecipientsUrl = ekoDmrBaseUrl + "/GetAllReceipents";
    public static String deleteRecipientUrl = ekoDmrBaseUrl + "/DeleteReceipent";
    public static String ekoHistoryUrl = ekoDmrBaseUrl + "/gethistory";

    static {
        String ekoSendMoneyUrl = ekoDmrBaseUrl + "/SendMoney";
    }

    public static String resendRefundOtpUrl = ekoDmrBaseUrl + "/ResendRefundOtp";
    public static String ekoRefundUrl = ekoDmrBaseUrl + "/Refund";

    public static String rechargeEkoUrl = apiBaseUrl + "/rechargeeko";

    public static String getBankListUrl = ekoDmrBaseUrl + "/GetBankList";
    public static String getBankUrl = ekoDmrBaseUrl + "/GetBank";

//   for ipay
    public static String ipayBaseUrl = baseWebsiteUrl + "/";
    public static String ipayMobileApiPath = "ws/mobile/v5/";
    /**
     * Ends with "/", so the operation names appended below carry no leading slash;
     * remitterDetailsUrl, for example, becomes the host followed by
     * "/ws/ipaydmr/remitter_details".
     */
    public static String ipayDmrPath = "ws/ipaydmr/";

    public static String bankDetailsUrl = ipayBaseUrl + ipayDmrPath + "bank_details";
    public static String kycRemitterUrl = ipayBaseUrl + ipayDmrPath + "kyc_remitter";
    public static String kycRemitterValidateUrl = ipayBaseUrl + ipayDmrPath + "kyc_remitter_validate";
    public static String remitterDetailsUrl = ipayBaseUrl + ipayDmrPath + "remitter_details";
    public static final String remitterResendOtpUrl = ipayBaseUrl + ipayDmrPath + "remitter_resendotp";
    public static final String remitterValidateUrl = ipayBaseUrl + ipayDmrPath + "remitter_validate";
    public static String ipayHistoryUrl = ipayBaseUrl + ipayDmrPath + "gethistoryipaydmr";

    static {
        String ipayGetBanksUrl = ipayBaseUrl + ipayDmrPath + "getbanks";
    }

    public static final String beneficiaryRegisterUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_register";
    public static final String beneficiaryResendOtpUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_resend_otp";
    public static final String beneficiaryRegisterValidateUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_register_validate";
    /**
     * With the values shown, this resolves to the same string as mobileRechargeUrl, because both
     * are host + "/" + "ws/mobile/v5/" + "Recharge".
     */
    public static final String ipayRechargeUrl = ipayBaseUrl + ipayMobileApiPath + "Recharge";
    public static final String ipayRechargeIpayUrl = ipayBaseUrl + ipayMobileApiPath + "rechargeipay";
    public static final String beneficiaryRemoveUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_remove";
    public static final String beneficiaryRemoveValidateUrl = ipayBaseUrl + ipayDmrPath + "beneficiary_remove_validate";

    /**
     * Ends at "/ws" with no trailing slash, so any suffix joined to it must begin with "/".
     */
    public static String payuBaseUrl = baseWebsiteUrl + "/ws";

    static {
        String payuSuccessCallbackUrl = baseWebsiteUrl + "/callbackPayUSuccess.ashx";
        String payuFailCallbackUrl = baseWebsiteUrl + "/callbackPayUFail.ashx";

        String payuDataUrl = payuBaseUrl + "/getPayUData";
    }

    /**
     * These strings are plain display text and are not read from resources, so changing the
     * wording means editing these literals.
     */
    public static String notFoundMessage = "The requested resource could not be found but may be available in the future.";
    public static String genericErrorMessage = "A generic error message, given when an unexpected condition was encountered and no more specific message is suitable";
    /**
     * Contains "<br/>" markup and typographic apostrophes, so it needs a view that renders HTML.
     * The source must also be compiled as UTF-8 for the apostrophes and dash to come out right.
     */
    public static String maintenanceMessage = "We’ll be back soon!<br/>Sorry for the inconvenience as we’re performing some maintenance at the moment. We’ll be back online shortly!<br/>— Dev Team<br/>";
    public static String gatewayErrorMessage = "The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.";
    public static String serverErrorMessage = "Internal Server Error";
    /**
     * The same "<br/>" token that maintenanceMessage embeds, for joining message lines in
     * HTML-rendered text.
     */
    public static String lineBreakHtml = "<br/>";

    public static String uploadDirErrorMessage = "Oops! Failed create  Android File Upload directory";

    public static String logoutAction = "logout";

    /**
     * One shared dialog slot for the whole app. It starts null, and whatever dialog is stored here
     * is replaced by the next assignment.
     */
    public static ProgressDialog2 loaderDialog;

    /**
     * Two characters, "00", not a single zero, so it differs from zeroText when compared as a
     * string.
     */
    public static String zeroAmount = "00";
    public static String waitMessage = "please wait...";
    /**
     * Ends with a space, so a version value can be appended directly; with appVersion this would
     * read "Version 2.6".
     */
    public static String versionPrefix = "Version ";

    /**
     * Any Context stored here stays reachable for as long as this class is loaded, because the
     * field is static.
     */
    public static Context appContext;
    /**
     * The session and the three preference helpers start null and must be assigned before anything
     * reads them.
     */
    public static SessionManager sessionStore;
    public static PrefsHelper prefsMain;
    public static PrefsHelper prefsSecondary;
    public static PrefsHelper prefsTertiary;

    /**
     * The 8-digit values are in #AARRGGBB form, with an opaque "ff" alpha first, while whiteColor
     * uses the 6-digit #RRGGBB form.
     */
    public static String greenColor = "#ff43ba02";
    public static String redColor = "#ffff4444";
    public static String whiteColor = "#FFFFFF";
    public static String amberColor = "#f4b400";
    public static String greyColor = "#FFA9A7A8";

    public static String versionKey = "version";

    /**
     * These are date-format patterns, with the day first for display and the year first for
     * requests. Capital MM means month, while lowercase mm would mean minutes. Converting a date
     * means parsing it with one pattern and formatting it with the other.
     */
    public static String displayDateFormat = "dd-MM-yyyy";
    public static String apiDateFormat = "yyyy-MM-dd";

    /**
     * Category labels matched as exact strings, so their case and spacing matter wherever they are
     * compared.
     */
    public static String prepaidLabel = "Prepaid";
    public static String postpaidLabel = "Postpaid";
    public static String dataCardLabel = "Data Card";
    public static String dthLabel = "DTH";
    public static String broadbandLabel = "Broadband";
    public static String electricityLabel = "Electricity";
    public static String gasLabel = "Gas";
    public static String dthConnectionLabel = "DTH CONNECTION";
    public static String waterBillLabel = "Water Bill";
    public static String insurancePaymentLabel = "Insurance Payment API";
    public static String landlineLabel = "Landline";
    public static String tollFreeLabel = "Tollfree Numbers";
    public static String walletsLabel = "Wallets";
    public static String utilitiesLabel = "Utilities";
    public static String loanLabel = "Loan";
    public static String fastagLabel = "FASTag";

    /**
     * Parameter and JSON key names sent as given. Several values are repeated under other field
     * names further down; each field is independent, so changing one leaves the others alone.
     */
    public static String titleKey = "title";
    public static String messageKey = "message";
    public static String jsonKey = "json";
    public static String uidKey = "uid";
    public static String pwdKey = "pwd";
    public static String ipKey = "ip";
    public static String locationKey = "location";
    public static String regIdKey = "regid";
    public static String otpKey = "otp";
    public static String mobileKey = "mobile";
    public static String emailKey = "email";
    public static String nameKey = "name";
    public static String firstNameKey = "fname";
    public static String lastNameKey = "lname";
    public static String dobKey = "dob";
    public static String aadhaarNumberKey = "aadhaarnumber";
    public static String panKey = "pancard";
    public static String gstinKey = "gstin";
    public static String aadhaarCopyKey = "aadhaarcopy";
    public static String panCopyKey = "pancopy";
    public static String apiTokenKey = "apiToken";
    public static String offsetKey = "offset";
    public static String rowsKey = "rows";
    public static String dateFromKey = "dt1";
    public static String dateToKey = "dt2";

    /**
     * Page size as text ("50") is independent of the numeric pageSize (20) below, so changing one
     * does not change the other.
     */
    public static String defaultPageSizeText = "50";
    public static String zeroText = "0";

    public static int initialPage = 0;
    public static boolean isEnabled = true;
    public static boolean isDisabled = false;
    /**
     * Used together with offsetKey and rowsKey, a starting offset of 0 and this row count describe
     * the first page of results.
     */
    public static int pageSize = 20;
    public static int initialOffset = 0;

    /**
     * Short parameter names for recharge requests; extraField1 to extraField10 are generic extra
     * slots named "field1" to "field10".
     */
    public static String mobileParamKey = "mn";
    public static String formatKey = "format";
    public static String opKey = "op";
    public static String amountKey = "amt";
    public static String customerMobileKey = "custmn";
    public static String extraField1 = "field1";
    public static String extraField2 = "field2";
    public static String extraField3 = "field3";
    public static String extraField4 = "field4";
    public static String extraField5 = "field5";
    public static String extraField6 = "field6";
    public static String extraField7 = "field7";
    public static String extraField8 = "field8";
    public static String extraField9 = "field9";
    public static String extraField10 = "field10";
    public static String textKey = "text";
    public static String requestIdKey = "reqid";
    public static String reasonKey = "reason";
    public static String oldPasswordKey = "oldpassword";
    public static String newPasswordKey = "newpassword";

    /**
     * Not final, so a reassignment anywhere changes this limit for every reader in the process.
     */
    public static int maxAmount = 5000;

    public static String reportsTitle = "Reports";
    public static String rechargeHistoryTitle = "Recharge History";
    public static String downlineTransactionTitle = "DownLine Transaction History";
    public static String transactionSearchTitle = "Transaction Search";
    public static String bankDetailsTitle = "Bank Details";
    public static String accountFillsTitle = "Account Fills";
    public static String dmrAccountFillsTitle = "DMR Account Fills";
    public static String changePasswordTitle = "Change Password";
    public static String notificationsTitle = "Notifications";
    public static String contactUsTitle = "Contact Us";
    public static String aboutUsTitle = "About Us";
    public static String feedbackTitle = "Share Your Feedback";
    public static String fundTransferStatementTitle = "Fund Transfer Statement";
    public static String dmrFundTransferStatementTitle = "DMR Fund Transfer Statement";
    public static String fundReceivedStatementTitle = "Fund Received Statement";
    public static String dmrFundReceivedStatementTitle = "DMR Fund Received Statement";
    /**
     * The leading and trailing spaces let these be joined around a value without extra separators,
     * for example "Main " + value + " CR".
     */
    public static String mainPrefix = "Main ";
    public static String dmrPrefix = "DMR ";
    public static String creditSuffix = " CR";
    public static String debitSuffix = " DR";

    public static String numberKey = "number";
    public static String amountParamKey = "amount";
    public static String roleKey = "role";
    public static String packageIdKey = "packageid";
    public static String usernameKey = "username";
    public static String addressKey = "Address";
    public static String userKey = "user";
    /**
     * Role names are exact, case-sensitive strings ("Vendor", "Dealer", "MDealer").
     */
    public static String vendorRole = "Vendor";
    public static String dealerRole = "Dealer";
    public static String mDealerRole = "MDealer";
    /**
     * Both flags start true and are plain mutable fields, shared by every reader.
     */
    public static boolean shouldFetchPaymentModes = true;
    public static boolean shouldFetchBanks = true;
    public static String paymentModeIdKey= "paymentmodeid";
    public static String paymentInfoKey= "paymentinfo";
    public static String bankIdKey= "bankid";
    public static String inputKey= "input";
    public static String typeKey= "type";
    public static String prIdKey= "prid";
    public static String statusKey= "status";
    public static String idKey= "id";

    public static boolean isTestMode = false;

    /**
     * These helper slots start null, so a read before assignment gets null.
     */
    public static PrefsHelper pendingPrefs = null;
    public static PrefsHelper draftPrefs = null;
    public static ProgressDialog2 pendingDialog = null;

    public static String rupeePrefix = "₹ ";
    /**
     * The charge amounts are literal text in the message. This text and
     * validateBeneficiaryWarning3 are identical, while validateBeneficiaryWarning2 states a
     * different deduction. Each must be edited on its own if an amount changes.
     */
    public static String validateBeneficiaryWarning = "This will deduct ₹ 5 from your wallet and ₹ 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";

    public static String bencodeKey = "bencode";
    public static String orgAckNoKey = "orgackno";
    public static String acNameKey = "acname";
    public static String bankKey = "bank";
    public static String ifscKey = "ifsc";
    public static String accountNumberKey = "acno";
    /**
     * Holds "type", the same value as typeKey, so both produce the same request parameter name.
     */
    public static String transferTypeKey = "type";
    public static String transferAmountKey = "amount";
    public static String tranIdKey = "tranid";

    /**
     * Each label ends with " : " so a value can be appended directly after it.
     */
    public static String bankNameLabel = "Bank Name : ";
    public static String bankAccountLabel = "Bank Account Number : ";
    public static String bankIfscLabel = "Bank IFSC Code : ";
    public static String transferTypeLabel = "Transfer Type : ";
    public static String statusLabel = "Status : ";
    public static String amountLabel = "Amount : ";
    public static String transIdLabel = "Trans ID : ";
    public static String timestampLabel = "Timestamp : ";

    public static PrefsHelper ekoSession = null;
    public static String transferLimitLabel = "\uF283 Transfer Limit Available";

    /**
     * These keys use snake_case names, unlike most keys above, and are sent exactly as written.
     */
    public static String custIdKey = "cust_id";
    public static String recipientNameKey = "recipient_name";
    public static String recipientMobileKey = "recipient_mobile";
    public static String recipientIdKey = "recipient_id";
    public static String bankIdParamKey = "bank_id";

//    for ekodmr
    public static String stateKey = "state";

//    for txn id
    public static String tIdKey = "t_id";

    /**
     * These repeat values already held by other fields ("bid", "id", "bank", "acname", "acno",
     * "ifsc") under separate names.
     */
    public static String bidKey = "bid";
    public static String idParamKey = "id";

    public static String bankParamKey = "bank";
    public static String acNameParamKey = "acname";
    public static String acNoKey = "acno";
    public static String ifscParamKey = "ifsc";
    /**
     * The key name for a flag parameter, "is_imps_scheduled".
     */
    public static String impsScheduledKey = "is_imps_scheduled";

    public static String validateBeneficiaryWarning2 = "This will deduct ₹ 3 from your wallet and ₹ 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";

    public static String mobKey = "mob";
    public static String emptyString = "";
    public static String tidKey = "tid";
    public static String txnKey = "txn";

    /**
     * These start null, and sessionHelper likewise starts null until assigned.
     */
    public static PrefsHelper cachedPrefs = null;
    public static PrefsHelper backupPrefs = null;

    public static ApiHelper sessionHelper = null;

    public static String kycUploadMessage = "Upload KYC to increase limit";
    public static String kycPendingMessage = "Your KYC details Pending For Approval.....";

    public static String validateBeneficiaryWarning3 = "This will deduct ₹ 5 from your wallet and ₹ 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";

    /**
     * The same string values as the earlier account keys, kept under separate names.
     */
    public static String bencodeParamKey = "bencode";
    public static String acNameKeyIpay = "acname";
    public static String bankKeyIpay = "bank";
    public static String ifscKeyIpay = "ifsc";
    public static String acNoKeyIpay = "acno";

    /**
     * Ends with a space, so a local number can follow directly.
     */
    public static String countryCodePrefix = "+91 ";
    public static String otpVerifyMessage = "Otp verification...";
    /**
     * Each label ends with a newline and a rupee sign, so an amount appended after it shows on a
     * second line beneath the caption.
     */
    public static String totalLimitLabel = "Total Limit\n₹ ";
    public static String consumedLabel = "Consumed\n₹ ";
    public static String remainingLabel = "Remaining\n₹ ";

    public static String mobileNumberKey = "mobile_number";
    public static String aadhaarNumberParamKey = "aadhaar_number";
    public static String aadhaarCardKey = "aadhaar_card";
    /**
     * Key names for mobile number, Aadhaar number, Aadhaar card and account parameters.
     */
    public static String accountKey = "account";

    public static String fileNameKey = "filename";

    public static String planOffersKey = "ADIS_OFFERS";

    /**
     * The plans host comes from the "plans.url" system property, with the fallback used when it is
     * unset. It must end with "/", because the operation names below are appended with no
     * separator; without the slash, mobilePlansUrl would end in "plansMobilePlans".
     */
    public static String plansBaseUrl = System.getProperty("plans.url", "https://app.planprovider.example/plans/");

    public static String mobilePlansUrl = plansBaseUrl + "MobilePlans";
    public static String mobileROfferUrl = plansBaseUrl + "MobileROffer";

    public static String dthPlansProviderUrl = plansBaseUrl + "DTHPlans";
    public static String dthPlansPackIdUrl = plansBaseUrl + "DTHPlansPackId";
    public static String dthROfferUrl = plansBaseUrl + "DTHROffer";
    public static String dthInfoUrl = plansBaseUrl + "DTHInfo";
    public static String dthRefreshDeviceUrl = plansBaseUrl + "DTHRefreshDevice";

    static {
        String checkOperatorUrl = plansBaseUrl + "CheckOperator";
    }

    public static String prepaidInfoUrl = plansBaseUrl + "PrepaidInfo";

    static {
        String postPaidValidationUrl = plansBaseUrl + "PostPaidValidation";
        String mobilePlansAmountSearchUrl = plansBaseUrl + "MobilePlansAmountSearch";
        String emailVerifyUrl = plansBaseUrl + "EmailVerify";
        String lastPayStatusUrl = plansBaseUrl + "LastPayStatus";
        String gstVerifyUrl = plansBaseUrl + "GSTVerify";
        String whatsAppNoticeUrl = plansBaseUrl + "WhatsAppNoticeApp";
        String mobileROfferCashBackUrl = plansBaseUrl + "MobileROfferCashBack";
    }

    /**
     * Two store slots, both starting null.
     */
    public static LocalStore planStore = null;
    public static LocalStore planStoreBackup = null;

    /**
     * These key names use PascalCase or all-uppercase spelling. Lookups by key are case-sensitive,
     * so "OpCode" and opCodeUpper's "OPCODE" are different keys.
     */
    public static String planUserNameKey = "UserName";
    public static String planApiTokenKey = "ApiToken";
    public static String inputNumberKey = "INPUTNUMBER";

    public static String opCodeKey = "OpCode";
    public static String circleCodeKey = "CircleCode";
    /**
     * Request type values, such as "MOBILE", "DTH", "SIMPLE_ROFFER", "SIMPLE" and "ROFFER", sent
     * as exact uppercase strings.
     */
    public static String mobileType = "MOBILE";
    public static String dthType = "DTH";
    public static String simpleROfferType = "SIMPLE_ROFFER";
    public static String simpleType = "SIMPLE";
    public static String rOfferType = "ROFFER";
    public static String planNumberKey = "Number";
    public static String typeParamKey = "type";

    public static String opCodeUpper = "OPCODE";
    public static String opIconKey = "OPICON";
    public static String opNameKey = "OPNAME";

    /**
     * The value is in seconds (3600); any API that expects milliseconds would need it multiplied
     * by 1000. The int product is then widened to long.
     */
    public static long cacheDurationSeconds = (1 * 3600); //1 hour

    public static String aadhaarNumberField = "aadhaarnumber";
    public static String aadhaarCopyFrontKey = "aadhaarcopyfront";
    public static String aadhaarCopyBackKey = "aadhaarcopyback";
    public static String profileImageKey = "profileimage";
    public static String shopImageKey = "shopimage";
    /**
     * Holds "pancard", the same value as panKey.
     */
    public static String panCardKey = "pancard";

//    for dmr
    public static PrefsHelper dmtPrefs = null;
    /**
     * The dmt helper and the dmtPrefs slot above it both start null.
     */
    public static ApiHelper dmtHelper = null;
    /**
     * The endpoints below are built on this base, each adding a lowercase operation name after
     * "/".
     */
    public static String dmtBaseUrl = baseWebsiteUrl + "/ws/dmt";
    public static String getBeneficiariesUrl = dmtBaseUrl + "/getbeneficiaries";
    public static String addBeneficiaryUrl = dmtBaseUrl + "/addbeneficiary";
    public static String verifyBankAccountUrl = dmtBaseUrl + "/verifybankaccount";
    public static String verifyUpiUrl = dmtBaseUrl + "/verifyupi";

    static {
        String getBalanceUrlDmt = dmtBaseUrl + "/getBalance";
    }

    public static String getTransactionsUrl = dmtBaseUrl + "/gettransactions";
    public static String deleteBeneficiaryUrl = dmtBaseUrl + "/deletebeneficiary";
    public static String initiateImpsUrl = dmtBaseUrl + "/initiateimps";

    /**
     * Key names for account transfers. Several repeat earlier values ("acname", "acno", "ifsc",
     * "bid") under separate fields.
     */
    public static String transfererKey = "transferer";
    public static String bidParamKey = "bid";
    public static String beneMobileKey = "benemobile";
    public static String acNameKeyDmt = "acname";
    public static String acNoKeyDmt = "acno";
    public static String ifscKeyDmt = "ifsc";
    public static String upiHandleKey = "upihandle";
    public static String latLongKey = "latlong";
    public static String idProofTypeKey = "idprooftype";
    public static String idProofNumberKey = "idproofnumber";

    public static String accountNoKey = "accountno";

    public static String beneIdKey = "beneid";
    public static String modeKey = "mode";

//    for settlement
    public static String settlementLabel = "Settlement";

    /**
     * The settlement endpoints use the main v5 API base rather than a separate service path.
     */
    public static String addSettlementAccountUrl = apiBaseUrl + "/addsettlementaccount";
    public static String getSettlementAccountsUrl = apiBaseUrl + "/getsettlementaccounts";
    public static String doSettlementUrl = apiBaseUrl + "/dosettlement";
    public static String deleteSettlementAccountUrl = apiBaseUrl + "/deletesettlementaccount";

    /**
     * Starts null.
     */
    public static PrefsHelper settlementPrefs = null;

//    for paytm
    public static String paytmAddWalletTitle = "Paytm Add Wallet";
    public static String paytmChargesUrl = apiBaseUrl + "/getpaytmpgcharges";
    /**
     * Ends with "?ORDERID=", so an order id is appended next, then paytmResponseParam
     * ("&RESPONSE="), then the response value. Keeping that order yields a two-parameter query
     * string.
     */
    public static String paytmCallbackUrl = baseWebsiteUrl + "/integrations/PayTM/callbackpgapp.ashx?ORDERID=";
    public static String paytmResponseParam = "&RESPONSE=";
    public static String chargesLabel = "Charges : ";

    /**
     * Lowercase mode names, matched as exact strings.
     */
    public static String upiMode = "upi";
    public static String dcUpiMode = "dcupi";
    public static String ccWalletMode = "ccwallet";
    public static String netBankingMode = "netbanking";

    public static String mainGatewayFundTitle = "Main Gateway Fund Received Statement";
    public static String dmrGatewayFundTitle = "DMR Gateway Fund Received Statement";

    /**
     * The order endpoint is on the v5 API, while the callback URL below sits under a separate
     * integrations path on the host.
     */
    public static String razorpayOrderUrl = apiBaseUrl + "/generatororderrazorpay";
    public static String razorpayCallbackUrl = baseWebsiteUrl + "/integrations/Razorpay/razorpay.ashx";
    /**
     * Key names for the three values read from a completed payment: the payment id, the order id
     * and the signature.
     */
    public static String razorpayPaymentIdKey = "razorpay_payment_id";
    public static String razorpayOrderIdKey = "razorpay_order_id";
    public static String razorpaySignatureKey = "razorpay_signature";

    /**
     * The payment handler slot starts null.
     */
    public static PaymentHandler razorpayClientRef = null;
    /**
     * Ends with "?", so a query string is appended directly with no extra separator.
     */
    public static String upiIntentUrl = apiBaseUrl + "/paytmchecksumupiintent?";
}
