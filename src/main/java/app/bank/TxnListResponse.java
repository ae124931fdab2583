/*
 * Gson target for a transaction list reply: a statuscode and message envelope around a "Data"
 * array of TxnRecord. The record mirrors the balance record's keys but has "txnamount" where that
 * one has "iin". A list element therefore cannot be bound with the balance classes without losing
 * the amount. Fields stay Strings, and the getters return them unchanged.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TxnListResponse {
    @Expose
    @SerializedName("statuscode")
    public String statusCode;

    /**
     * Null, not an empty list, when "Data" is missing; an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("Data")
    public List<TxnRecord> data = null;
    @Expose
    @SerializedName("message")
    public String message;

    public String getStatusCode() {
        return statusCode;
    }

    public List<TxnRecord> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Non-static inner class, so creating one outside Gson needs an enclosing TxnListResponse. Any
     * key absent from an element leaves its field null.
     */
    public class TxnRecord {
        @Expose
        @SerializedName("dt")
        public String date;

        @Expose
        @SerializedName("stan_no")
        public String stanNo;

        @Expose
        @SerializedName("txn_status")
        public String txnStatus;

        /**
         * The bank status code is a String kept alongside txn_status. Nothing here reconciles the
         * two, so callers decide which one governs.
         */
        @Expose
        @SerializedName("bankstatuscode")
        public String bankStatusCode;

        @Expose
        @SerializedName("rrn")
        public String rrn;

        @Expose
        @SerializedName("terminalid")
        public String terminalId;

        /**
         * The amount is raw text. Totals across the list need each value parsed, and the caller
         * must handle a null or malformed entry.
         */
        @Expose
        @SerializedName("txnamount")
        public String txnAmount;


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
         * Balance details come with each list item as unparsed text.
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

        public String getRrn() {
            return rrn;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public String getTxnAmount() {
            return txnAmount;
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
