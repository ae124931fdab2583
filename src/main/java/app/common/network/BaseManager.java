package app.common.network;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.common.config.AppConfig;
import app.common.listener.ResponseListener;

/**
 * What the Volley managers share with LoginManager: the form POST with its retry policy, the HTTP
 * error mapping, the empty-reply answer ("ELSE") and the parse-failure answer. A subclass only
 * turns a reply into its status and message in handle. Each request keeps its own callback.
 */
public abstract class BaseManager {
    public RequestQueue requestQueue;

    public BaseManager(Context context) {
        // Every manager shares the one queue VolleyHelper keeps.
        requestQueue = VolleyHelper.getInstance(context).getRequestQueue();
    }

    /** Turns a non-empty reply into callback.onResult(status, message). */
    protected abstract void handle(ResponseListener callback, String response) throws Exception;

    /** Replies answered ("ELSE", ...) without being handled. */
    protected boolean isEmptyReply(String response) {
        return response == null || response.equals("null") || response.equals("") || response.equals("[]");
    }

    public void send(final ResponseListener callback, String url, Map<String, String> params) {
        // Only the param keys go into requestInfo, which crash reports carry; the values stay out.
        final String requestInfo = url + params.keySet();
        final String tag = getClass().getSimpleName();
        if (AppConfig.isDebugLogging) Log.e(tag, url + params);
        Request<String> request = new FormRequest(url, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (AppConfig.isDebugLogging) Log.e(tag, "Response  :: " + response);
                try {
                    // Checked before handle, so handle only gets replies isEmptyReply lets
                    // through.
                    if (isEmptyReply(response)) callback.onResult("ELSE", "Server not Responding!");
                    else handle(callback, response);
                } catch (Exception e) {
                    // Reached when handle throws, e.g. on a missing JSON key; the report holds the
                    // url, the param keys and the reply.
                    callback.onResult("ERROR", "Something wrong happening!!");
                    FirebaseCrashlytics.getInstance().log(tag);
                    FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + response, e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No HTTP answer at all (refused, timed out) counts as "other" too, so the caller
                // always hears back.
                int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                // E.g. 503 answers ("ERROR", AppConfig.maintenanceMessage); 502, 401 or no
                // response at all get serverErrorMessage.
                if (statusCode == 404) callback.onResult("ERROR", AppConfig.notFoundMessage);
                else if (statusCode == 500) callback.onResult("ERROR", AppConfig.genericErrorMessage);
                else if (statusCode == 503) callback.onResult("ERROR", AppConfig.maintenanceMessage);
                else if (statusCode == 504) callback.onResult("ERROR", AppConfig.gatewayErrorMessage);
                else callback.onResult("ERROR", AppConfig.serverErrorMessage);
                if (AppConfig.isDebugLogging) Log.e(tag, "onErrorResponse  :: " + error.getMessage());
                FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + error.toString()));
            }
        });
        // 300000 ms is a 5 min first timeout; one retry with backoff 1 doubles it to 10 min, so an
        // error may take about 15 min. The retry sends the same POST again.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1));
        requestQueue.add(request);
    }

    /**
     * The reply as a JSON array. An object instead (e.g. {"statuscode":"FAILED","status":"Invalid
     * token"}) is answered ("ERROR", its status) and gives null.
     */
    protected JSONArray arrayOrError(ResponseListener callback, String response) throws Exception {
        // Only a reply starting with "{" after trimming counts as an object; anything else must
        // parse as an array or throws.
        if (response.trim().startsWith("{")) {
            callback.onResult("ERROR", new JSONObject(response).getString("status"));
            return null;
        }
        return new JSONArray(response);
    }
}
