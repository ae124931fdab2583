/*
 * Keeps the logged-in user's session in one private SharedPreferences file. saveLoginDetails
 * stores the login values, and separate save methods store notices, operator lists and charges.
 * Every getter reads through get or flag, so a key never written reads as "" or, for flags,
 * "false", never as null. clearSession wipes the file except the login status and the two
 * balances, so anything else must be saved again after it. Writes use apply, so a read right after
 * a save in this process already sees the new value.
 */
package app.common.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.common.model.Notice;

/**
 * The logged-in user's session in SharedPreferences "renlenia_session". saveLoginDetails stores
 * each value LoginManager passes under its parameter's name; each getter reads one of them back.
 */
public class SessionManager {
    /**
     * Each SessionManager opens this same file, so instances made in different places share one
     * set of values.
     */
    public static final String PREFS_NAME = "renlenia_session";
    public SharedPreferences prefs;

    public SessionManager(Context context) {
        // Opened through the application context, so every instance gets the same file and the
        // object can outlive the activity that created it.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores every value of the login reply, in the order LoginManager passes them (context plus 90
     * strings). shareText is the slot LoginManager fills with "hi".
     */
    public void saveLoginDetails(Context context,
            String loginStatus,
            String userName,
            String password,
            String bal,
            String ll,
            String la,
            String email,
            String showAd,
            String addUnitId,
            String apiToken,
            String shareText,
            String firstname,
            String lastname,
            String outletname,
            String enableMobile,
            String enablePostpaid,
            String enableDth,
            String enableDatacard,
            String enableElectricity,
            String enableGas,
            String enableInsurance,
            String enableMoneyTransferIMPS,
            String enableDthConnection,
            String enableBusBooking,
            String enableLandline,
            String enableWaterBill,
            String dob,
            String role,
            String providerName,
            String mobileNumber,
            String rechargeAmount,
            String timestamp,
            String status1,
            String allowAddBalance,
            String allowReverseBalance,
            String allowRequestPayment,
            String allowUpdatePaymentRequest,
            String showBackground,
            String backgroundImagePath,
            String enableClareIMPS,
            String separateDmrBalance,
            String dmr,
            String iconPath,
            String enableMember,
            String aadhaarNumber,
            String pancard,
            String gstin,
            String isAadharVerified,
            String isPancardVerified,
            String isGstinVerified,
            String aadhaarFilePath,
            String pancardFilePath,
            String validateAadharAndPan,
            String versionUpdate,
            String showCustomerMobileInElectricity,
            String enableTranseverDmr,
            String downlineMasterDistPackage,
            String downlineDistributorPackage,
            String downlineRetailerPackage,
            String allowCreateVendor,
            String allowCreateDealer,
            String allowCreateMaster,
            String allowCreateDistributor,
            String enableInstantPayDmr,
            String enableEkoImps,
            String aadhaarNumberKyc,
            String pancardKyc,
            String aadhaarFilePathKyc,
            String aadhaarFile2PathKyc,
            String pancardFilePathKyc,
            String profilePicturePathKyc,
            String shopPicturePathKyc,
            String enableKyc,
            String kycStatus,
            String kycRemark,
            String enableMplan,
            String saleTarget,
            String totalSanction,
            String remainingTarget,
            String pgminamt,
            String pgmaxamt,
            String enablePg,
            String enableAeps,
            String enablePgMain,
            String enablePgDmr,
            String enableAepsSettlement,
            String razorpayKeyMain,
            String razorpayKeyDmr,
            String enableUpiNative,
            String enableScanToPay) {
        // All values go through one editor, so they are applied together instead of as ninety
        // separate writes.
        SharedPreferences.Editor editor = prefs.edit();
        // A null argument makes putString remove the key, so that value then reads back as "" from
        // get or "false" from flag.
        editor.putString("loginStatus", loginStatus);
        editor.putString("userName", userName);
        editor.putString("password", password);
        // "bal" is the key getMainBalance reads and clearSession keeps.
        editor.putString("bal", bal);
        editor.putString("ll", ll);
        editor.putString("la", la);
        editor.putString("email", email);
        editor.putString("showAd", showAd);
        editor.putString("addUnitId", addUnitId);
        // getApiToken reads this key back; clearSession removes it.
        editor.putString("apiToken", apiToken);
        editor.putString("shareText", shareText);
        editor.putString("firstname", firstname);
        editor.putString("lastname", lastname);
        editor.putString("outletname", outletname);
        editor.putString("enableMobile", enableMobile);
        editor.putString("enablePostpaid", enablePostpaid);
        editor.putString("enableDth", enableDth);
        editor.putString("enableDatacard", enableDatacard);
        editor.putString("enableElectricity", enableElectricity);
        editor.putString("enableGas", enableGas);
        editor.putString("enableInsurance", enableInsurance);
        editor.putString("enableMoneyTransferIMPS", enableMoneyTransferIMPS);
        editor.putString("enableDthConnection", enableDthConnection);
        editor.putString("enableBusBooking", enableBusBooking);
        editor.putString("enableLandline", enableLandline);
        editor.putString("enableWaterBill", enableWaterBill);
        editor.putString("dob", dob);
        editor.putString("role", role);
        // The last recharge values: getProviderName, getMobileNumber, getRechargeAmount,
        // getLastTransactionDate (timestamp) and getRechargeStatus (status1) read them back.
        editor.putString("providerName", providerName);
        editor.putString("mobileNumber", mobileNumber);
        editor.putString("rechargeAmount", rechargeAmount);
        editor.putString("timestamp", timestamp);
        editor.putString("status1", status1);
        editor.putString("allowAddBalance", allowAddBalance);
        editor.putString("allowReverseBalance", allowReverseBalance);
        editor.putString("allowRequestPayment", allowRequestPayment);
        editor.putString("allowUpdatePaymentRequest", allowUpdatePaymentRequest);
        editor.putString("showBackground", showBackground);
        editor.putString("backgroundImagePath", backgroundImagePath);
        // enableClareIMPS is the flag isMoneyTwoEnabled reads.
        editor.putString("enableClareIMPS", enableClareIMPS);
        // Read by getDmrEnabled, not by getDmrBalance, which reads "dmr" on the next line.
        editor.putString("separateDmrBalance", separateDmrBalance);
        editor.putString("dmr", dmr);
        editor.putString("iconPath", iconPath);
        editor.putString("enableMember", enableMember);
        editor.putString("aadhaarNumber", aadhaarNumber);
        editor.putString("pancard", pancard);
        editor.putString("gstin", gstin);
        editor.putString("isAadharVerified", isAadharVerified);
        editor.putString("isPancardVerified", isPancardVerified);
        editor.putString("isGstinVerified", isGstinVerified);
        editor.putString("aadhaarFilePath", aadhaarFilePath);
        editor.putString("pancardFilePath", pancardFilePath);
        editor.putString("validateAadharAndPan", validateAadharAndPan);
        editor.putString("versionUpdate", versionUpdate);
        editor.putString("showCustomerMobileInElectricity", showCustomerMobileInElectricity);
        editor.putString("enableTranseverDmr", enableTranseverDmr);
        editor.putString("downlineMasterDistPackage", downlineMasterDistPackage);
        editor.putString("downlineDistributorPackage", downlineDistributorPackage);
        editor.putString("downlineRetailerPackage", downlineRetailerPackage);
        editor.putString("allowCreateVendor", allowCreateVendor);
        editor.putString("allowCreateDealer", allowCreateDealer);
        editor.putString("allowCreateMaster", allowCreateMaster);
        editor.putString("allowCreateDistributor", allowCreateDistributor);
        editor.putString("enableInstantPayDmr", enableInstantPayDmr);
        editor.putString("enableEkoImps", enableEkoImps);
        editor.putString("aadhaarNumberKyc", aadhaarNumberKyc);
        editor.putString("pancardKyc", pancardKyc);
        editor.putString("aadhaarFilePathKyc", aadhaarFilePathKyc);
        editor.putString("aadhaarFile2PathKyc", aadhaarFile2PathKyc);
        editor.putString("pancardFilePathKyc", pancardFilePathKyc);
        editor.putString("profilePicturePathKyc", profilePicturePathKyc);
        editor.putString("shopPicturePathKyc", shopPicturePathKyc);
        editor.putString("enableKyc", enableKyc);
        editor.putString("kycStatus", kycStatus);
        editor.putString("kycRemark", kycRemark);
        editor.putString("enableMplan", enableMplan);
        // saleTarget and remainingTarget are read back by getSaleTarget and getRemainingTarget.
        editor.putString("saleTarget", saleTarget);
        editor.putString("totalSanction", totalSanction);
        editor.putString("remainingTarget", remainingTarget);
        editor.putString("pgminamt", pgminamt);
        editor.putString("pgmaxamt", pgmaxamt);
        // enablePg, enableAeps, enablePgMain, enablePgDmr and enableAepsSettlement are read by
        // isAddMoneyEnabled, isAepsEnabled, getMainWalletFlag, getDmrWalletFlag and
        // isSettlementEnabled.
        editor.putString("enablePg", enablePg);
        editor.putString("enableAeps", enableAeps);
        editor.putString("enablePgMain", enablePgMain);
        editor.putString("enablePgDmr", enablePgDmr);
        editor.putString("enableAepsSettlement", enableAepsSettlement);
        editor.putString("razorpayKeyMain", razorpayKeyMain);
        editor.putString("razorpayKeyDmr", razorpayKeyDmr);
        editor.putString("enableUpiNative", enableUpiNative);
        editor.putString("enableScanToPay", enableScanToPay);
        // apply updates the in-memory values at once and writes the file in the background, so the
        // calling thread does not wait on disk.
        editor.apply();
    }

    /** Stores the notices' messages joined with " | ", the marquee text. */
    public void saveNotices(List<Notice> notices) {
        // Notices "A" and "B" give "A | B"; a null or empty list stores "", which replaces any
        // earlier marquee text.
        StringBuilder sb = new StringBuilder();
        if (notices != null) {
            for (Notice n : notices) {
                // The check is on the text built so far, so an empty first message adds no
                // separator: messages "" and "B" give "B".
                if (sb.length() > 0) sb.append(" | ");
                // A null message is appended as the text "null"; a null notice in the list throws
                // NullPointerException.
                sb.append(n.getMessage());
            }
        }
        prefs.edit().putString("marqueeText", sb.toString()).apply();
    }

    /**
     * "" until saveNotices has run, and again after clearSession.
     */
    public String getMarqueeText() { return get("marqueeText"); }

    /** Forgets everything, then keeps only the login status and the two balances given. */
    public void clearSession(String status, String balance, String dmrBalance) {
        // SharedPreferences applies clear() before the puts of the same editor, whatever their
        // order, so clearSession("true", "100", "50") leaves exactly loginStatus, bal and dmr.
        prefs.edit().clear().putString("loginStatus", status).putString("bal", balance).putString("dmr", dmrBalance).apply();
    }

    public void saveOperators(String operatorsJson, String circlesJson) {
        // Stores both strings as given, with no JSON check; getOperatorsJson and getCirclesJson
        // return them, or "" before this runs.
        prefs.edit().putString("operatorsJson", operatorsJson).putString("circlesJson", circlesJson).apply();
    }

    public void saveCharges(String upi, String ccwallet, String netbanking) {
        // Stored under upiCharge, ccWalletCharge and netBankingCharge rather than the reply's key
        // names; these are the keys the three charge getters read.
        prefs.edit().putString("upiCharge", upi).putString("ccWalletCharge", ccwallet).putString("netBankingCharge", netbanking).apply();
    }

    // Only lets AppConfig.sessionStore.update(null, null, null) compile; sessionStore is never assigned.
    public void update(Object a, Object b, Object c) {}

    /** A fixed label: the login reply carries no name for the second money-transfer service. */
    public String getMoneyTwoLabel() { return "Money Transfer 2"; }

    public String getApiToken() { return get("apiToken"); }
    public String getUserName() { return get("userName"); }
    /**
     * Reads the same userName key as getUserName, so both return the same value.
     */
    public String getUserId() { return get("userName"); }
    public String getPassword() { return get("password"); }
    public String getRole() { return get("role"); }
    /**
     * Balances come back as the stored text, "" when absent; callers parse them when they need
     * numbers.
     */
    public String getMainBalance() { return get("bal"); }
    public String getDmrBalance() { return get("dmr"); }
    public String getSaleTarget() { return get("saleTarget"); }
    public String getRemainingTarget() { return get("remainingTarget"); }
    public String getProviderName() { return get("providerName"); }
    public String getMobileNumber() { return get("mobileNumber"); }
    public String getRechargeAmount() { return get("rechargeAmount"); }
    public String getLastTransactionDate() { return get("timestamp"); }
    public String getRechargeStatus() { return get("status1"); }
    public String getShareText() { return get("shareText"); }
    /**
     * Flag getters hand back the stored text, not a boolean, with "false" for a missing key; each
     * reads the login key named in its body, which does not always match the getter's name.
     */
    public String getDmrEnabled() { return flag("separateDmrBalance"); }
    public String getMainWalletFlag() { return flag("enablePgMain"); }
    public String getDmrWalletFlag() { return flag("enablePgDmr"); }
    /**
     * isAddMoneyEnabled reads enablePg, while getMainWalletFlag and getDmrWalletFlag above read
     * enablePgMain and enablePgDmr.
     */
    public String isAddMoneyEnabled() { return flag("enablePg"); }
    public String isAepsEnabled() { return flag("enableAeps"); }
    public String isUpiEnabled() { return flag("enableUpiNative"); }
    public String isSettlementEnabled() { return flag("enableAepsSettlement"); }
    public String isMobileEnabled() { return flag("enableMobile"); }
    public String isDthEnabled() { return flag("enableDth"); }
    public String isPostpaidEnabled() { return flag("enablePostpaid"); }
    public String isLandlineEnabled() { return flag("enableLandline"); }
    public String isDataCardEnabled() { return flag("enableDatacard"); }
    public String isDthConnectionEnabled() { return flag("enableDthConnection"); }
    public String isElectricityEnabled() { return flag("enableElectricity"); }
    public String isGasEnabled() { return flag("enableGas"); }
    public String isWaterEnabled() { return flag("enableWaterBill"); }
    public String isInsuranceEnabled() { return flag("enableInsurance"); }
    public String isBusEnabled() { return flag("enableBusBooking"); }
    /**
     * These two read enableMoneyTransferIMPS and enableClareIMPS; getMoneyTwoLabel gives the
     * second one's label.
     */
    public String isMoneyTransferEnabled() { return flag("enableMoneyTransferIMPS"); }
    public String isMoneyTwoEnabled() { return flag("enableClareIMPS"); }
    /**
     * No save method of this class writes ipAddress or regId, so these return "" unless a value
     * was stored under those keys elsewhere; clearSession removes them too.
     */
    public String getIpAddress() { return get("ipAddress"); }
    public String getRegId() { return get("regId"); }
    public String getOperatorsJson() { return get("operatorsJson"); }
    public String getCirclesJson() { return get("circlesJson"); }
    /**
     * The three charges read "" until saveCharges runs, which ApiManager does on a SUCCESS reply.
     */
    public String getUpiCharge() { return get("upiCharge"); }
    public String getCcWalletCharge() { return get("ccWalletCharge"); }
    public String getNetBankingCharge() { return get("netBankingCharge"); }

    /**
     * prefs.getString with "" as the default, so a missing key gives "" rather than null; every
     * plain getter goes through here.
     */
    public String get(String key) { return prefs.getString(key, ""); }

    /**
     * The same read with "false" as the default, used by the flag getters; a key saved with a null
     * value was removed, so it also reads "false".
     */
    public String flag(String key) { return prefs.getString(key, "false"); }
}
