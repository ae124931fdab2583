/*
 * Fetches a list of ledger entries over HTTP through a shared Volley queue and hands the outcome
 * to a ResponseListener as two strings. sendLedgerRequest builds a form request whose reply
 * handlers put the caller's listener into the callback field, run onResponse or onErrorResponse,
 * and then clear the field. onResponse turns a JSON array into LedgerEntry objects, publishes them
 * through AppData.ledgerEntries and reports "PAYMENT". Error replies are mapped by HTTP status to
 * configured messages and recorded to Crashlytics, tagged with the URL and parameter names of the
 * latest request.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.config.AppConfig;
import app.common.data.AppData;
import app.common.listener.ResponseListener;
import app.common.model.LedgerEntry;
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
 * Implements both Volley listener interfaces, but sendLedgerRequest routes replies through lambdas
 * that call these methods, not through this object directly.
 */
public class LedgerManager implements Response.Listener<String>, Response.ErrorListener
{
    /**
     * Set once by getInstance and never reset in this class, so the request queue comes from the
     * first context passed.
     */
    public static LedgerManager instance;
    public static final String TAG = LedgerManager.class.getSimpleName();
    public RequestQueue requestQueue;
    public ResponseListener callback;
    public List<LedgerEntry> ledgerEntries;
    /**
     * Holds the URL and parameter names, not their values, from the most recent sendLedgerRequest,
     * and prefixes Crashlytics reports; it reads "blank" until the first send.
     */
    public String requestInfo = "blank";


    public LedgerManager(Context context)
    {
        requestQueue  = VolleyHelper.getInstance(context).getRequestQueue();
    }

    /**
     * Once instance is set, the context argument of later calls is ignored.
     */
    public static LedgerManager getInstance(Context context)
    {
        if(instance==null)
        {
            instance=new LedgerManager(context);
            new SessionManager(context);
        }
        return instance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

            try {
                if(error.networkResponse!=null && error.networkResponse.data!=null)
                {
                    int statusCode = (error != null) ?error.networkResponse.statusCode : 0;
                    // Example: a 503 reply reports ("ERROR", AppConfig.maintenanceMessage), while
                    // a 401 or 502 falls to the last else and reports serverErrorMessage.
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
        // Runs after the branches, so each error reply that gets here is reported, tagged with
        // requestInfo from the latest send.
        FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try
        {


            // A new list for every reply, so entries from an earlier response never carry over; on
            // the empty path this empty list is what gets published.
            ledgerEntries = new ArrayList<LedgerEntry>();

            JSONArray array;

            // The bodies "null", "" and "[]" count as no entries and report "ELSE"; "[ ]" with a
            // space still goes to the parser, yields zero entries and reports "PAYMENT" with an
            // empty list.
            if(!response.equals("null") && !response.equals("") && !response.equals("[]"))
            {

                array = new JSONArray(response);
                for (int i = 0; i < array.length(); i++)
                {
                    JSONObject jobj  = array.getJSONObject(i);
                    LedgerEntry ledgerEntry   = new LedgerEntry();
                    // getString throws when a key is missing, which abandons the whole reply
                    // through the catch; a JSON null comes back as the text "null" instead of
                    // failing.
                    ledgerEntry.setId(jobj.getString("id"));
                    ledgerEntry.setCredit(jobj.getString("credit"));
                    ledgerEntry.setDebit(jobj.getString("debit"));
                    ledgerEntry.setBalance(jobj.getString("balance"));
                    ledgerEntry.setSummary(jobj.getString("summary"));
                    ledgerEntry.setTimestamp(jobj.getString("timestamp"));
                    ledgerEntries.add(ledgerEntry);
                }
                // Published only after every element has parsed, so a failure part-way leaves
                // AppData.ledgerEntries at its earlier value.
                AppData.ledgerEntries = ledgerEntries;
                callback.onResult("PAYMENT", "Load");
            }
            else
            {
                AppData.ledgerEntries = ledgerEntries;
                callback.onResult("ELSE", "Account fills not found!");
            }
        }
        catch (Exception e)
        {
            callback.onResult("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + response));
            if (AppConfig.isDebugLogging) Log.e(TAG,e.toString());
        }
        // Logged after either path, including when parsing failed.
        if (AppConfig.isDebugLogging) Log.e(TAG, "Response  :: " + response);
    }

    /**
     * url and params must be non-null: both are dereferenced to build requestInfo even when debug
     * logging is off.
     */
    public void sendLedgerRequest(final ResponseListener callback, String url, Map<String,String> params)
    {
        // Set before queuing; the reply lambdas overwrite it with their own captured listener and
        // set it to null afterwards, so the field is null between a reply and the next send.
        this.callback  = callback;

        // Each reply goes to the callback of its own request.
        Request<String> stringRequest = new FormRequest(url, params,
                response -> { this.callback = callback; onResponse(response); this.callback = null; },
                error -> { this.callback = callback; onErrorResponse(error); this.callback = null; });
        if (AppConfig.isDebugLogging) Log.e(TAG, url.toString() + params.toString());
        requestInfo = url.toString() + params.keySet().toString();
        // Timeout of 300000 ms with one retry and backoff multiplier 1; Volley adds timeout times
        // multiplier on the retry, so the second attempt may wait 600000 ms.
        stringRequest.setRetryPolicy((new DefaultRetryPolicy(300000, 1, 1)));
        requestQueue.add(stringRequest);
    }

}
