package app.common.config;

import android.content.Context;

import app.common.data.AppData;
import app.common.model.BankInfo;
import app.common.model.PaymentMode;

/**
 * Turns the payment mode and bank names the spinners show into the ids the portal takes.
 */
public class PaymentHelper {
    public Context context;

    public PaymentHelper(Context context) {
        this.context = context;
    }

    /** The id of the mode with that name, or null when none has it (e.g. the hint). */
    public String getPaymentModeId(Context context, String modeName) {
        for (PaymentMode mode : AppData.paymentModes) {
            // Exact, case-sensitive match; the first mode with that name wins, and a null name
            // gives null.
            if (mode.getPaymentMode().equals(modeName)) return mode.getId();
        }
        return null;
    }

    /** The id of the bank with that name, or "" when none has it. */
    public String getBankId(Context context, String bankName) {
        for (BankInfo bank : AppData.banks) {
            // Same matching, but no match gives "" rather than null.
            if (bank.getBankName().equals(bankName)) return bank.getId();
        }
        return "";
    }
}
