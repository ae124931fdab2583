/*
 * Gson target for a settlement history reply. It uses the statuscode, Data and message envelope,
 * and each Data element is bound to a SettlementRecord with limit, amount, fee and reference
 * fields. Amounts and dates are left as Strings, and the getters return them unchanged.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettlementResponse {
    @Expose
    @SerializedName("statuscode")
    public String statusCode;

    /**
     * Null when "Data" is absent from the reply; an empty array yields an empty list.
     */
    @Expose
    @SerializedName("Data")
    public List<SettlementRecord> data = null;
    @Expose
    @SerializedName("message")
    public String message;

    public String getStatusCode() {
        return statusCode;
    }

    public List<SettlementRecord> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class SettlementRecord {
        @Expose
        @SerializedName("settlementreferid")
        public String settlementReferId;

        /**
         * The key "avail_limt" is bound verbatim. Changing it to another spelling would leave this
         * field null for every reply.
         */
        @Expose
        @SerializedName("avail_limt")
        public String availLimit;

        @Expose
        @SerializedName("txndate")
        public String txnDate;

        /**
         * Amount and fee are separate Strings, so any net figure must be computed by the caller
         * after parsing both.
         */
        @Expose
        @SerializedName("txn_amt")
        public String txnAmount;

        @Expose
        @SerializedName("txnfee")
        public String txnFee;

        @Expose
        @SerializedName("status")
        public String status;

        @Expose
        @SerializedName("redeemtype")
        public String redeemType;

        @Expose
        @SerializedName("bc_id")
        public String bcId;

        /**
         * The keys "refernceid" and "refernceno" must match the payload exactly, so keep their
         * spelling.
         */
        @Expose
        @SerializedName("refernceid")
        public String referenceId;

        @Expose
        @SerializedName("refernceno")
        public String referenceNo;

        public String getAvailLimit() {
            return availLimit;
        }

        public String getRedeemType() {
            return redeemType;
        }

        public String getBcId() {
            return bcId;
        }

        public String getStatus() {
            return status;
        }


        public String getReferenceId() {
            return referenceId;
        }

        public String getReferenceNo() {
            return referenceNo;
        }

        public String getSettlementReferId() {
            return settlementReferId;
        }

        public String getTxnAmount() {
            return txnAmount;
        }

        public String getTxnDate() {
            return txnDate;
        }

        public String getTxnFee() {
            return txnFee;
        }
    }
}
