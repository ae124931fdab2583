/*
 * Requests the charge values and answers the caller according to the reply's statuscode. Only a
 * SUCCESS reply also stores the upi, ccwallet and netbanking values through
 * SessionManager.saveCharges, where the three charge getters read them back. Every reply passes
 * through BaseManager.send first. An empty reply therefore never reaches handle, and a missing key
 * throws, which send turns into ("ERROR", ...).
 */
package app.account;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import app.common.listener.ResponseListener;
import app.common.network.BaseManager;
import app.common.session.SessionManager;

/**
 * Loads the Paytm charges: SUCCESS saves them in the session and answers ("SUCCESS", status);
 * FAILED answers ("FAILED", status), any other statuscode ("ERROR", status).
 */
public class ApiManager extends BaseManager {
    public static ApiManager instance;
    public SessionManager session;

    public ApiManager(Context context) {
        super(context);
        session = new SessionManager(context);
    }

    public static ApiManager getInstance(Context context) {
        // Not synchronized, and the first caller's context is the one used; later calls get the
        // same object whatever context they pass.
        if (instance == null) instance = new ApiManager(context);
        return instance;
    }

    public void request(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) throws Exception {
        JSONObject object = new JSONObject(response);
        String statuscode = object.getString("statuscode");
        String status = object.getString("status");
        if (statuscode.equals("SUCCESS")) {
            // Stored before the callback so the receiver can read the new charges at once; if any
            // of the three keys is missing, getString throws here and nothing is stored.
            session.saveCharges(object.getString("upi"), object.getString("ccwallet"), object.getString("netbanking"));
            callback.onResult("SUCCESS", status);
        } else if (statuscode.equals("FAILED")) callback.onResult("FAILED", status);
        else callback.onResult("ERROR", status);
    }
}
