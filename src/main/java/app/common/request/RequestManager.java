/*
 * Asks for an order's state and reports ("ORDERID", status) when statuscode is SUCCESS. Every
 * other value, FAILED included, gives ("FAILED", status), so the caller cannot tell a failure from
 * an unknown code.
 */
package app.common.request;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import app.common.listener.ResponseListener;
import app.common.network.BaseManager;

/**
 * Asks the Paytm callback URL for an order's state: SUCCESS answers ("ORDERID", status), anything
 * else ("FAILED", status).
 */
public class RequestManager extends BaseManager {
    public static RequestManager instance;

    public RequestManager(Context context) { super(context); }

    public static RequestManager getInstance(Context context) {
        if (instance == null) instance = new RequestManager(context);
        return instance;
    }

    public void sendRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) throws Exception {
        JSONObject object = new JSONObject(response);
        String status = object.getString("status");
        // status is read first, so a reply lacking it throws and BaseManager.send answers
        // ("ERROR", ...) even when statuscode is SUCCESS.
        if (object.getString("statuscode").equals("SUCCESS")) callback.onResult("ORDERID", status);
        else callback.onResult("FAILED", status);
    }
}
