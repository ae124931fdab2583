/*
 * Submits a payment request and turns the reply's statuscode into the caller's status: SUCCESS
 * gives "PAY", FAILED gives "FAILED" and any other value gives "ERROR". The message is the reply's
 * status text in each case. Nothing is stored.
 */
package app.account;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import app.common.listener.ResponseListener;
import app.common.network.BaseManager;

/**
 * Sends a payment request: SUCCESS answers ("PAY", status), FAILED ("FAILED", status), any other
 * statuscode ("ERROR", status).
 */
public class PaymentRequestClient extends BaseManager {
    public static PaymentRequestClient instance;

    public PaymentRequestClient(Context context) { super(context); }

    public static PaymentRequestClient getInstance(Context context) {
        if (instance == null) instance = new PaymentRequestClient(context);
        return instance;
    }

    public void sendRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) throws Exception {
        // A reply that is not a JSON object, or lacks statuscode or status, throws here, and
        // BaseManager.send answers ("ERROR", "Something wrong happening!!") instead.
        JSONObject object = new JSONObject(response);
        String statuscode = object.getString("statuscode");
        String status = object.getString("status");
        // equals is case-sensitive, so "success" falls through to the "ERROR" branch.
        if (statuscode.equals("SUCCESS")) callback.onResult("PAY", status);
        else if (statuscode.equals("FAILED")) callback.onResult("FAILED", status);
        else callback.onResult("ERROR", status);
    }
}
