/*
 * Gson target for a single receipt reply with a flat layout: the record fields, "StatusCode" and
 * "Message" all sit at the top level, with no "Data" array. Its keys use mixed case, such as
 * "Terminal_id", "RRN", "Stan_no" and "Balance_Details". Gson matches these exactly, so they do
 * not bind from the lowercase keys of the list replies.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TxnReceiptResponse {
    /**
     * Read through getDate(), whose name differs from the field name.
     */
    @Expose
    @SerializedName("dt")
    public String dt;

    @Expose
    @SerializedName("Terminal_id")
    public String terminalId;

    @Expose
    @SerializedName("agent_Id")
    public String agentId;

    @Expose
    @SerializedName("RRN")
    public String rrn;

    @Expose
    @SerializedName("Stan_no")
    public String stanNo;

    @Expose
    @SerializedName("txn_status")
    public String txnStatus;

    /**
     * Kept as the raw String from "Amount", so parse it before doing arithmetic.
     */
    @Expose
    @SerializedName("Amount")
    public String amount;

    @Expose
    @SerializedName("UIDAI_Code")
    public String uidaiCode;


    @Expose
    @SerializedName("Balance_Details")
    public String balanceDetails;

    @Expose
    @SerializedName("bankmessage")
    public String bankMessage;

    @Expose
    @SerializedName("bcloc")
    public String bcLocation;


    @Expose
    @SerializedName("bcmobile")
    public String bcMobile;

    @Expose
    @SerializedName("bcname")
    public String bcName;

    @Expose
    @SerializedName("bcemail")
    public String bcEmail;

    @Expose
    @SerializedName("CustNo")
    public String custNo;

    /**
     * Outcome and receipt data share one object. Any receipt key missing from a reply leaves its
     * field null while the status and message still bind.
     */
    @Expose
    @SerializedName("StatusCode")
    public String statusCode;

    @Expose
    @SerializedName("Message")
    public String message;

    /**
     * Returns dt unchanged, with no date parsing or formatting here.
     */
    public String getDate() {
        return dt;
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


    public String getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }


    public String getAgentId() {
        return agentId;
    }

    public String getTerminalId() {
        return terminalId;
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
