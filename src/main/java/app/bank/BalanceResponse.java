/*
 * Gson target for a balance reply. A top-level status code and message wrap a "Data" array, and
 * each element of that array is bound to a BalanceRecord. Gson fills every annotated field by its
 * JSON key. The getters only return the fields, so nothing here validates, converts or defaults a
 * value. Every field, balance text included, stays a String that callers parse themselves.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalanceResponse {
    /**
     * Gson matches the key "statuscode" exactly and case-sensitively. Other reply classes in this
     * package use "StatusCode", so a payload for one does not bind to the other.
     */
    @Expose
    @SerializedName("statuscode")
    public String statusCode;

    /**
     * Stays null when the payload has no "Data" key, so callers must check for null before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("Data")
    public List<BalanceRecord> data = null;
    @Expose
    @SerializedName("message")
    public String message;

    public String getStatusCode() {
        return statusCode;
    }

    public List<BalanceRecord> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One element of the "Data" array. It is a non-static inner class, so code that builds one by
     * hand needs an enclosing BalanceResponse instance. Any key absent from an element leaves the
     * matching field null.
     */
    public class BalanceRecord {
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
        @SerializedName("bankstatuscode")
        public String bankStatusCode;


        /**
         * Bound verbatim from "iin". Only this record type carries it; the transaction list record
         * has "txnamount" in its place.
         */
        @Expose
        @SerializedName("iin")
        public String iin;


        @Expose
        @SerializedName("rrn")
        public String rrn;


        @Expose
        @SerializedName("terminalid")
        public String terminalId;


        @Expose
        @SerializedName("customeraadharno")
        public String aadhaarNumber;


        @Expose
        @SerializedName("customername")
        public String custName;


        @Expose
        @SerializedName("refid")
        public String refId;


        @Expose
        @SerializedName("uidai_code")
        public String uidaiCode;

        @Expose
        @SerializedName("custno")
        public String custNo;

        /**
         * Kept as raw text exactly as sent. No numeric parsing happens here, so a malformed value
         * only fails where a caller parses it.
         */
        @Expose
        @SerializedName("balance_details")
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

        public String getBankStatusCode() {
            return bankStatusCode;
        }

        public String getIin() {
            return iin;
        }

        public String getRrn() {
            return rrn;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public String getAadhaarNumber() {
            return aadhaarNumber;
        }

        public String getCustName() {
            return custName;
        }

        public String getRefId() {
            return refId;
        }

        public String getUidaiCode() {
            return uidaiCode;
        }

        public String getCustNo() {
            return custNo;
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
    }
}
