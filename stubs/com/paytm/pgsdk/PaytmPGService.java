// Stand-in for the Paytm payment SDK's service (com.paytm.pgsdk.PaytmPGService).
// Replacement, not the real SDK: no payment page and no money. Every transaction answers unpaid:
// onTransactionCancel("User cancelled", bundle) with ORDERID, STATUS "TXN_FAILURE", TXNAMOUNT,
// posted on the main looper. Only a test's own call to answerPaidForTest(true) makes the next
// transaction answer onTransactionResponse with STATUS "TXN_SUCCESS" (app code never calls it).
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class PaytmPGService {
    private static final PaytmPGService PRODUCTION = new PaytmPGService();
    private static volatile boolean answerPaidNext;

    private PaytmOrder order;

    private PaytmPGService() {
    }

    public static PaytmPGService getProductionService() {
        return PRODUCTION;
    }

    /** Test hook only: when true, the next transaction (one only) answers paid. */
    public static void answerPaidForTest(boolean paid) {
        answerPaidNext = paid;
    }

    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context ctx, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        final PaytmPaymentTransactionCallback cb) {
        final boolean paid = answerPaidNext;
        answerPaidNext = false;
        Map<String, String> params = order == null ? null : order.getRequestParamMap();
        final Bundle bundle = new Bundle();
        bundle.putString("ORDERID", params == null ? null : params.get("ORDER_ID"));
        bundle.putString("STATUS", paid ? "TXN_SUCCESS" : "TXN_FAILURE");
        bundle.putString("TXNAMOUNT", params == null ? null : params.get("TXN_AMOUNT"));
        // Unlike the SDK, no payment page opens; a fixed reply is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cb == null) return;
                if (paid) cb.onTransactionResponse(bundle);
                else cb.onTransactionCancel("User cancelled", bundle);
            }
        });
    }
}
