/*
 * Gson target for a mini-statement reply. It uses the same statuscode, Data and message envelope
 * as the balance reply. Its items carry a "ministatment" text field in place of the terminal,
 * bank-code and reference fields. Values arrive and stay as Strings, and the getters return the
 * fields unchanged.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MiniStatementResponse {
    @Expose
    @SerializedName("statuscode")
    public String statusCode;

    /**
     * Null, not empty, when the reply omits "Data", so check it before looping.
     */
    @Expose
    @SerializedName("Data")
    public List<MiniStatementItem> data = null;
    @Expose
    @SerializedName("message")
    public String message;

    public String getStatusCode() {
        return statusCode;
    }

    public List<MiniStatementItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Marked Serializable, unlike the wrapper class. Because it is a non-static inner class, an
     * instance built by hand needs an enclosing MiniStatementResponse.
     */
    public class MiniStatementItem implements Serializable {
        @Expose
        @SerializedName("dt")
        public String date;

        @Expose
        @SerializedName("stan_no")
        public String stanNo;

        @Expose
        @SerializedName("txn_status")
        public String txnStatus;

        @Expose
        @SerializedName("rrn")
        public String rrn;

        @Expose
        @SerializedName("customeraadharno")
        public String aadhaarNumber;

        /**
         * The JSON key is spelled "ministatment" and must stay that way, because Gson binds by
         * exact key. The whole statement arrives as one String that callers split or display
         * themselves.
         */
        @Expose
        @SerializedName("ministatment")
        public String miniStatement;

        @Expose
        @SerializedName("custno")
        public String custNo;

        @Expose
        @SerializedName("balance_details")
        public String balanceDetails;

        @Expose
        @SerializedName("bankmessage")
        public String bankMessage;


        @Expose
        @SerializedName("bcmobile")
        public String bcMobile;

        @Expose
        @SerializedName("bcemail")
        public String bcEmail;

        @Expose
        @SerializedName("bcname")
        public String bcName;

        public String getDate() {
            return date;
        }

        public String getStanNo() {
            return stanNo;
        }

        public String getTxnStatus() {
            return txnStatus;
        }

        public String getRrn() {
            return rrn;
        }


        public String getCustNo() {
            return custNo;
        }

        public String getAadhaarNumber() {
            return aadhaarNumber;
        }

        /**
         * Returns the statement text unparsed, so any line structure is left to the caller.
         */
        public String getMiniStatement() {
            return miniStatement;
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

        public String getBcMobile() {
            return bcMobile;
        }

        public String getBcName() {
            return bcName;
        }
    }
}
