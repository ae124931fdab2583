/*
 * Carries one Gson-mapped JSON reply about a bc transaction or lookup: status and message fields,
 * transaction references, the bc contact details and balance text. Every field is a String exactly
 * as sent, so the caller must parse any numeric or date value. A key missing from the JSON leaves
 * its field null.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BcDetailsResponse {
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public String statusCode;

    @Expose
    @SerializedName("Stan_no")
    public String stanNo;
    @Expose
    @SerializedName("RRN")
    public String rrn;
    @Expose
    @SerializedName("CustNo")
    public String custNo;
    @Expose
    @SerializedName("bcmobile")
    public String bcMobile;
    @Expose
    @SerializedName("bcemail")
    public String bcEmail;
    @Expose
    @SerializedName("bcloc")
    public String bcLocation;
    @Expose
    @SerializedName("bcname")
    public String bcName;
    @Expose
    @SerializedName("UIDAI_Code")
    public String uidaiCode;

    /**
     * Kept as raw text under the key dt; no date format is applied or checked here.
     */
    @Expose
    @SerializedName("dt")
    public String dateTime;


    @Expose
    @SerializedName("bankmessage")
    public String bankMessage;

    /**
     * The balance arrives as one string, and nothing here splits or converts it.
     */
    @Expose
    @SerializedName("Balance_Details")
    public String balanceDetails;

    @Expose
    @SerializedName("TXN_Status")
    public String txnStatus;

    public String getDateTime() {
        return dateTime;
    }

    public String getRrn() {
        return rrn;
    }

    public String getStanNo() {
        return stanNo;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public String getUidaiCode() {
        return uidaiCode;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getBalanceDetails() {
        return balanceDetails;
    }

    public String getBankMessage() {
        return bankMessage;
    }

    public String getBcEmail() {
        return bcEmail;
    }

    public String getBcLocation() {
        return bcLocation;
    }

    public String getBcMobile() {
        return bcMobile;
    }

    public String getBcName() {
        return bcName;
    }

    public String getCustNo() {
        return custNo;
    }


}
