package app.account;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

import app.common.config.AppConfig;
import app.common.listener.ResponseListener;
import app.common.network.FormRequest;
import app.common.network.VolleyHelper;
import app.common.session.SessionManager;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Singleton that sends the logout request and reports the outcome through onResult. SUCCESS and
 * FAILED both come back tagged "LOGOUT".
 */
public class LogoutManager implements Response.Listener<String>, Response.ErrorListener
{
    public static LogoutManager instance;
    public static final String TAG = LogoutManager.class.getSimpleName();
    public RequestQueue requestQueue;
    public ResponseListener callback;
    public String requestInfo = "blank";


    public LogoutManager(Context context)
    {
        requestQueue  = VolleyHelper.getInstance(context).getRequestQueue();
    }

    public static LogoutManager getInstance(Context context)
    {
        if(instance==null)
        {
            instance=new LogoutManager(context);
            new SessionManager(context);
        }
        return instance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

            try {
                if(error.networkResponse!=null && error.networkResponse.data!=null)
                {
                    int statusCode = (error != null) ? error.networkResponse.statusCode : 0;
                    if(statusCode == 404) { callback.onResult("ERROR",AppConfig.notFoundMessage);}
                    else if(statusCode == 500) { callback.onResult("ERROR",AppConfig.genericErrorMessage); }
                    else if(statusCode == 503){ callback.onResult("ERROR",AppConfig.maintenanceMessage); }
                    else if(statusCode == 504){ callback.onResult("ERROR",AppConfig.gatewayErrorMessage); }
                    else { callback.onResult("ERROR",AppConfig.serverErrorMessage); }
                    if (AppConfig.isDebugLogging) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
                else { callback.onResult("ERROR",AppConfig.serverErrorMessage); } // no HTTP answer at all (timed out, no connection)

            } catch (Exception e) {
                e.printStackTrace();
                callback.onResult("ERROR", AppConfig.serverErrorMessage);
            }
        // Recorded for every error, whichever branch ran, with the latest request's URL and
        // parameter names.
        FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try
        {
            // "null", "" and "[]" count as no answer and produce "ELSE".
            if(!response.equals("null") && !response.equals("") && !response.equals("[]"))
            {
                JSONObject object = new JSONObject(response);

                String statuscode = object.getString("statuscode");
                String status = object.getString("status");

                // SUCCESS and FAILED share the tag "LOGOUT", so the caller can tell them apart
                // only by the server's status text. Any other statuscode becomes the tag itself,
                // with a fixed message.
                if (statuscode.equals("SUCCESS"))
                {
                    callback.onResult("LOGOUT", status);
                }
                else if(statuscode.equals("FAILED"))
                {
                    callback.onResult("LOGOUT", status);
                }
                else { callback.onResult(statuscode,"Server not Responding!"); }
            }
            else
            {
                callback.onResult("ELSE","Server not Responding!");
            }
        }
        catch (Exception e)
        {
            callback.onResult("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + response));
            if (AppConfig.isDebugLogging) Log.e(TAG,e.toString());
        }
        if (AppConfig.isDebugLogging) Log.e(TAG, "Response  :: " + response);
    }

    public void sendLogoutRequest(ResponseListener callback,String url,Map<String,String> params)
    {
        this.callback  = callback;

        // This object listens to every request, so a reply goes to the callback set by the latest
        // sendLogoutRequest.
        Request<String> stringRequest = new FormRequest(url, params,this, this);
        if (AppConfig.isDebugLogging) Log.e(TAG, url.toString() + params.toString());
        requestInfo = url.toString() + params.keySet().toString();
        // 300000 ms timeout with one retry at multiplier 1: 600000 ms on the retry, up to 900000
        // ms in all.
        stringRequest.setRetryPolicy((new DefaultRetryPolicy(300000, 1, 1)));
        requestQueue.add(stringRequest);
    }

}
