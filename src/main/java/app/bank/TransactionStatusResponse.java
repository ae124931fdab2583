/*
 * Gson target for a transaction-status lookup. The statuscode, Data and message fields form the
 * envelope, and each Data element maps to a TransactionRecord. Its keys differ from those of the
 * list and balance replies for similar values, for example "trnx_date", "tid", "bc_loc" and
 * "aadhar". Because of that, these records cannot be read with the other record classes. The
 * getters only return fields, and no value is checked or converted.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionStatusResponse {

    @Expose
    @SerializedName("statuscode")
    public String statusCode;
    /**
     * Remains null if the reply has no "Data" key, so check it before use.
     */
    @Expose
    @SerializedName("Data")
    public List<TransactionRecord> data = null;
    @Expose
    @SerializedName("message")
    public String message;

    public String getStatusCode() {
        return statusCode;
    }

    public List<TransactionRecord> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Non-static inner class, so an instance built by hand needs an enclosing
     * TransactionStatusResponse. Keys missing from an element leave the matching field null.
     */
    public class TransactionRecord {

        /**
         * Bound from the key "id". The Java name recordId differs from the key, so lookups in raw
         * JSON must use "id".
         */
        @Expose
        @SerializedName("id")
        public String recordId;

        @Expose
        @SerializedName("status")
        public String status;

        /**
         * The amount stays a String, so sorting or summing records needs parsing, and the caller
         * must handle malformed text.
         */
        @Expose
        @SerializedName("amount")
        public String amount;

        @Expose
        @SerializedName("bc_loc")
        public String bcLocation;

        @Expose
        @SerializedName("rrn")
        public String rrn;

        @Expose
        @SerializedName("stan_no")
        public String stanNo;
        @Expose
        @SerializedName("bankname")
        public String bankName;
        @Expose
        @SerializedName("bcname")
        public String bcName;
        @Expose
        @SerializedName("custname")
        public String custName;
        @Expose
        @SerializedName("custmobile")
        public String custMobile;
        @Expose
        @SerializedName("tid")
        public String terminalId;


        /**
         * The date is kept as sent and no format is assumed. Comparisons on this String are
         * textual, so "9" sorts after "10".
         */
        @Expose
        @SerializedName("trnx_date")
        public String txnDate;

        @Expose
        @SerializedName("bc_id")
        public String bcId;

        @Expose
        @SerializedName("cp_id")
        public String cpId;


        @Expose
        @SerializedName("aadhar")
        public String aadhaarNumber;

        @Expose
        @SerializedName("remarks")
        public String remarks;

        /**
         * Only this record type carries "mhreferid", "cp_id" and "typeoftxn", and each is bound
         * verbatim.
         */
        @Expose
        @SerializedName("mhreferid")
        public String mhReferenceId;


        /**
         * The contact keys "emailid" and "phone1" are separate from "custmobile". Each binds on
         * its own and may be null independently of the others.
         */
        @Expose
        @SerializedName("emailid")
        public String email;

        @Expose
        @SerializedName("phone1")
        public String phone;


        @Expose
        @SerializedName("typeoftxn")
        public String txnType;

        public String getRecordId() {
            return recordId;
        }

        public String getStanNo() {
            return stanNo;
        }

        public String getRrn() {
            return rrn;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBcLocation() {
            return bcLocation;
        }

        public String getCpId() {
            return cpId;
        }

        public String getCustMobile() {
            return custMobile;
        }

        public String getMhReferenceId() {
            return mhReferenceId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public String getTxnDate() {
            return txnDate;
        }

        public String getTxnType() {
            return txnType;
        }

        public String getAadhaarNumber() {
            return aadhaarNumber;
        }

        public String getAmount() {
            return amount;
        }

        public String getBcId() {
            return bcId;
        }

        public String getCustName() {
            return custName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatus() {
            return status;
        }

        public String getBcName() {
            return bcName;
        }
    }
}
