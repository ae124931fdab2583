/*
 * Sends the call-me request and reports only whether the reply's statuscode is SUCCESS ("CALL") or
 * anything else ("101"), with the reply's status text as the message.
 */
package app.common.account;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import app.common.listener.ResponseListener;
import app.common.network.BaseManager;

/**
 * Sends the call-me request: SUCCESS answers ("CALL", status), any other statuscode ("101", status).
 */
public class CallMeManager extends BaseManager {
    public static CallMeManager instance;

    public CallMeManager(Context context) { super(context); }

    public static CallMeManager getInstance(Context context) {
        if (instance == null) instance = new CallMeManager(context);
        return instance;
    }

    public void sendCallMeRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) throws Exception {
        JSONObject object = new JSONObject(response);
        String status = object.getString("status");
        // status is read before the check, so a reply without it throws even when statuscode is
        // SUCCESS; FAILED is not told apart from other values.
        if (object.getString("statuscode").equals("SUCCESS")) callback.onResult("CALL", status);
        else callback.onResult("101", status);
    }
}
