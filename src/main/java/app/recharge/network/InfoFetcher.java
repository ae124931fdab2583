/*
 * Sends form requests and hands back the raw response body through a ResponseListener, tagged
 * INFO, ELSE or ERROR, without parsing it. fetchInfo builds a FormRequest whose lambdas point the
 * shared callback field at that call's listener, run onResponse or onErrorResponse, then clear the
 * field. The one instance from getInstance shares a single Volley queue, and lastRequestInfo feeds
 * the Crashlytics reports.
 */
package app.recharge.network;

import android.content.Context;
import android.util.Log;

import app.common.config.AppConfig;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import app.common.session.SessionManager;
import app.common.listener.ResponseListener;
import app.common.network.FormRequest;
import app.common.network.VolleyHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

/**
 * Singleton Volley listener that passes the raw response body straight to the callback without
 * parsing it. Just like PlansFetcher, each reply goes to the listener of its own fetchInfo call.
 */
public class InfoFetcher implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = InfoFetcher.class.getSimpleName();

    public static InfoFetcher instance;
    public RequestQueue requestQueue;
    public ResponseListener callback;
    /**
     * Each fetchInfo call overwrites this with its URL and params, and both error paths put it in
     * front of their Crashlytics report; before the first call it reads "blank".
     */
    public String lastRequestInfo = "blank";

    public InfoFetcher(Context context) {
        requestQueue = VolleyHelper.getInstance(context).getRequestQueue();
    }

    public static InfoFetcher getInstance(Context context) {
        if (instance == null) {
            instance = new InfoFetcher(context);
            new SessionManager(context);
        }

        return instance;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Only the literal bodies "null", "" and "[]" count as empty and give ELSE. Anything
            // else goes out as INFO unchanged, even an error page or JSON with a failure status.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ELSE", "Something wrong happening!!");
            } else {
                callback.onResult("INFO", response);
            }
        } catch (Exception e) {
            callback.onResult("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestInfo + " " + response));
            if (AppConfig.isDebugLogging) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.isDebugLogging) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Errors without a server response, such as timeouts, get serverErrorMessage.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                // Maps the HTTP status to a message: 404, 500, 503 and 504 each have their own
                // text, and any other code, such as 401 or 502, gets serverErrorMessage.
                callback.onResult("ERROR",
                        (statusCode == 404) ? AppConfig.notFoundMessage :
                                (statusCode == 500) ? AppConfig.genericErrorMessage :
                                        (statusCode == 503) ? AppConfig.maintenanceMessage :
                                                (statusCode == 504) ? AppConfig.gatewayErrorMessage :
                                                        AppConfig.serverErrorMessage);
                if (AppConfig.isDebugLogging) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                callback.onResult("ERROR", AppConfig.serverErrorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult("ERROR", AppConfig.serverErrorMessage);
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestInfo + " " + error.toString()));
    }

    public void fetchInfo(final ResponseListener callback, String url, final Map<String, String> params) {
        // Each request's lambda sets this field again just before its handler runs and sets it to
        // null right after, so the field is null between replies.
        this.callback = callback;
        Request<String> request = new FormRequest(url, params,
                response -> { this.callback = callback; onResponse(response); this.callback = null; },
                error -> { this.callback = callback; onErrorResponse(error); this.callback = null; });
        if (AppConfig.isDebugLogging) {
            Log.e(TAG, url.toString() + params.toString());
        }
        // This line always runs, so url and params must be non-null or the call throws before the
        // request is queued.
        lastRequestInfo = url.toString() + params.toString();
        int socketTimeout = 300000;// 5 minutes, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 0.0F);
        request.setRetryPolicy(policy);
        requestQueue.add(request);
    }

}
