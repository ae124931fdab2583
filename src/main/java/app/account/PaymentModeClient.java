/*
 * Loads the payment modes that PaymentHelper.getPaymentModeId searches by name. Each array
 * element's id and paymentmode become a PaymentMode, the list replaces AppData.paymentModes, and
 * ("MODE", "Load") follows. An object reply is answered ("ERROR", its status) instead.
 */
package app.account;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.data.AppData;
import app.common.listener.ResponseListener;
import app.common.model.PaymentMode;
import app.common.network.BaseManager;

/**
 * Loads the payment modes into AppData.paymentModes and answers ("MODE", "Load").
 */
public class PaymentModeClient extends BaseManager {
    public static PaymentModeClient instance;

    public PaymentModeClient(Context context) { super(context); }

    public static PaymentModeClient getInstance(Context context) {
        if (instance == null) instance = new PaymentModeClient(context);
        return instance;
    }

    public void sendRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) throws Exception {
        // "[]" counts as an empty reply in BaseManager and is answered ("ELSE", ...) before handle
        // runs, so the earlier list stays in AppData.
        JSONArray ja = arrayOrError(callback, response);
        if (ja == null) return;
        List<PaymentMode> modes = new ArrayList<>();
        for (int i = 0; i < ja.length(); i++) {
            JSONObject o = ja.getJSONObject(i);
            modes.add(new PaymentMode(o.getString("id"), o.getString("paymentmode")));
        }
        // Assigned once the loop has finished: an element missing id or paymentmode throws first,
        // send answers ("ERROR", ...), and AppData.paymentModes is unchanged.
        AppData.paymentModes = modes;
        callback.onResult("MODE", "Load");
    }
}
