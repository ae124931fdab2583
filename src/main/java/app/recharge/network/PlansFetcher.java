/*
 * Sends a form request, parses the JSON reply into Plan objects and publishes them in the static
 * PlanData.plans, then tells a ResponseListener the outcome as SUCCESS, FAILED, ELSE or ERROR.
 * fetchPlans builds a FormRequest whose lambdas point the shared callback field at that call's
 * listener, run onResponse or onErrorResponse, and clear the field afterwards. onResponse expects
 * a Status field and, on SUCCESS, an Info object holding a plans array. Entries are kept only when
 * their category text exactly matches one of the listed branches. The one instance from
 * getInstance shares a single Volley queue, and lastRequestInfo feeds the Crashlytics reports.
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
import app.recharge.model.Plan;
import app.recharge.data.PlanData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton Volley listener for plan lookups. Each reply goes to the listener of the fetchPlans
 * call that asked for it, even when two requests overlap.
 */
public class PlansFetcher implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = PlansFetcher.class.getSimpleName();

    public static PlansFetcher instance;
    public RequestQueue requestQueue;
    /**
     * Null between replies: fetchPlans sets it, and each request's lambdas set it again just
     * before running a handler and clear it right after.
     */
    public ResponseListener callback;

    /**
     * Replaced by a new list at the start of every onResponse, so after an ELSE or ERROR reply it
     * is empty or only partly filled, unlike PlanData.plans.
     */
    public List<Plan> plans;
    /**
     * Overwritten by each entry that matches a category branch, so it ends as the last kept plan
     * of the latest parsed reply; a reply with no matching entry leaves the older value in place.
     */
    public Plan lastPlan;
    /**
     * Each fetchPlans call overwrites this with its URL and params, and both error paths put it in
     * front of their Crashlytics report; before the first call it reads "blank".
     */
    public String lastRequestInfo = "blank";

    public PlansFetcher(Context context) {
        requestQueue = VolleyHelper.getInstance(context).getRequestQueue();
    }

    /**
     * Creates the instance on first use only; later calls return it and leave their context
     * unused.
     */
    public static PlansFetcher getInstance(Context context) {
        if (instance == null) {
            instance = new PlansFetcher(context);
            new SessionManager(context);
        }

        return instance;
    }

    @Override
    public void onResponse(String response) {
        try {
            plans = new ArrayList<Plan>();
            // The literal bodies "null", "" and "[]" give ELSE with "No Record Found!". This path
            // and the ERROR path never assign PlanData.plans, so it keeps the previous result.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ELSE", "No Record Found!");
            } else {
                // A body that is not a JSON object, such as a bare array like "[{}]", throws here
                // and ends in ERROR.
                JSONObject json = new JSONObject(response);
                // A reply without Status reads as "" and so takes the FAILED branch below.
                String Status = json.has("Status") ? json.getString("Status") : "";
                String Remark = json.has("Remark") ? json.getString("Remark") : "";
                // The test is exact and case-sensitive, so "success" or " SUCCESS" counts as a
                // failure.
                if (Status.equals("SUCCESS")) {
                    // On this path Info must exist; without it getString throws and the reply ends
                    // in ERROR. Its value is read as a string and then parsed again as an object.
                    JSONObject jsonInfo = new JSONObject(json.getString("Info"));
                    // Without a plans key the list stays empty and the reply still reports
                    // SUCCESS.
                    if (jsonInfo.has("plans")) {
                        JSONArray jsonArray = new JSONArray(jsonInfo.getString("plans"));
                        // Example: a plans array
                        // [{"category":"data","amount":"19"},{"category":"promo"}] yields one Plan
                        // built from ("19", "", "", "data", "DATA"); the second entry matches no
                        // branch and is dropped without error.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // An element that is not an object throws, so one bad entry turns the
                            // whole reply into ERROR while the plans field keeps the entries added
                            // before it.
                            JSONObject obInfo = jsonArray.getJSONObject(i);
                            // A missing category reads as "" and matches no branch, so that entry
                            // is skipped.
                            String category = obInfo.has("category") ? obInfo.getString("category") : "";
                            // Keys are compared exactly, including case and spaces. The first
                            // branch that matches decides the fifth Plan argument, so branch order
                            // matters where two keys are the same.
                            if (category.equals("combo")) {
                                // Each of amount, benefit and validity falls back to "" when
                                // absent; the same three reads repeat in every branch below.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                // The raw category text goes in as the fourth argument and an
                                // upper-case label as the fifth.
                                lastPlan = new Plan(amount, benefit, validity, category, "COMBO");
                                plans.add(lastPlan);
                            } else if (category.equals("data")) {
                                // "data" matches only that word; "data plans", "2g/3g data" and
                                // "3g/4g data" are separate keys with their own labels.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "DATA");
                                plans.add(lastPlan);
                            } else if (category.equals("frc")) {
                                // "frc" and "frc/src" are distinct keys, so an entry of one never
                                // falls into the other's branch.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "FRC");
                                plans.add(lastPlan);
                            } else if (category.equals("roaming")) {
                                // Plain "roaming" only; "roaming packs" and "international
                                // roaming" each have their own branch.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "ROAMING");
                                plans.add(lastPlan);
                            } else if (category.equals("sms")) {
                                // Lower-case "sms"; the upper-case "SMS" key further down yields
                                // the same "SMS" label.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "SMS");
                                plans.add(lastPlan);
                            } else if (category.equals("talktime")) {
                                // Lower-case "talktime"; the capitalised "Talktime" key below gets
                                // the same "TALKTIME" label, while "full talktime" has its own.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "TALKTIME");
                                plans.add(lastPlan);
                            } else if (category.equals("stv")) {
                                // Lower case only, so an "STV" entry in a reply would be dropped.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "STV");
                                plans.add(lastPlan);
                            } else if (category.equals("all rounder")) {
                                // The key holds one space, so "allrounder" or "all-rounder" would
                                // not match.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "ALL ROUNDER");
                                plans.add(lastPlan);
                            } else if (category.equals("unlimited")) {
                                // "unlimited plans" is a separate key with its own label.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "UNLIMITED");
                                plans.add(lastPlan);
                            } else if (category.equals("vas")) {
                                // Only the exact lower-case "vas" matches.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "VAS");
                                plans.add(lastPlan);
                            } else if (category.equals("2g/3g data")) {
                                // The slashes are part of the key, so "2g 3g data" is not matched.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "2G/3G DATA");
                                plans.add(lastPlan);
                            } else if (category.equals("isd")) {
                                // Plain "isd"; "isd pack" has its own branch further down.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "ISD");
                                plans.add(lastPlan);
                            } else if (category.equals("validity extension")) {
                                // equals never matches a prefix, so the longer "validity extension
                                // plans" key goes to the next branch, not this one.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "VALIDITY EXTENSION");
                                plans.add(lastPlan);
                            } else if (category.equals("validity extension plans")) {
                                // The label keeps the extra word, so the two validity extension
                                // keys stay apart in the result.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "VALIDITY EXTENSION PLANS");
                                plans.add(lastPlan);
                            } else if (category.equals("combo vouchers")) {
                                // Distinct from plain "combo" at the top of the chain.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "COMBO VOUCHERS");
                                plans.add(lastPlan);
                            } else if (category.equals("data plans")) {
                                // Labelled "DATA PLANS", apart from the "DATA" label that plain
                                // "data" gets.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "DATA PLANS");
                                plans.add(lastPlan);
                            } else if (category.equals("SMS")) {
                                // Capital "SMS" gives the same label as lower-case "sms". Both end
                                // up under one label, while the fourth argument still keeps the
                                // original text.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "SMS");
                                plans.add(lastPlan);
                            } else if (category.equals("Talktime")) {
                                // Capitalised key; like lower-case "talktime" it is labelled
                                // "TALKTIME".
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "TALKTIME");
                                plans.add(lastPlan);
                            } else if (category.equals("unlimited plans")) {
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "UNLIMITED PLANS");
                                plans.add(lastPlan);
                            } else if (category.equals("roaming packs")) {
                                // The label keeps the word PACKS, so these entries do not merge
                                // with plain roaming entries.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "ROAMING PACKS");
                                plans.add(lastPlan);
                            } else if (category.equals("3g/4g data")) {
                                // "3g/4g data" and "2g/3g data" each get a label of their own.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "3G/4G DATA");
                                plans.add(lastPlan);
                            } else if (category.equals("frc/src")) {
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "FRC/SRC");
                                plans.add(lastPlan);
                            } else if (category.equals("full talktime")) {
                                // Distinct from both "talktime" keys, which share the shorter
                                // label.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "FULL TALKTIME");
                                plans.add(lastPlan);
                            } else if (category.equals("international roaming")) {
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "INTERNATIONAL ROAMING");
                                plans.add(lastPlan);
                            } else if (category.equals("isd pack")) {
                                // "isd pack" and "isd" get different labels.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "ISD PACK");
                                plans.add(lastPlan);
                            } else if (category.equals("smart recharge")) {
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "SMART RECHARGE");
                                plans.add(lastPlan);
                            }else if (category.equals("Cricket Pack")) {
                                // From here on, the label is the category text unchanged rather
                                // than upper-cased.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "Cricket Pack");
                                plans.add(lastPlan);
                            }else if (category.equals("JioPhone")) {
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "JioPhone");
                                plans.add(lastPlan);
                            }else if (category.equals("JioPrime")) {
                                // Any category not matched by this chain adds no plan and raises
                                // no error.
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "JioPrime");
                                plans.add(lastPlan);
                            }else if (category.equals("Talktime")) {
                                String amount = obInfo.has("amount") ? obInfo.getString("amount") : "";
                                String benefit = obInfo.has("benefit") ? obInfo.getString("benefit") : "";
                                String validity = obInfo.has("validity") ? obInfo.getString("validity") : "";
                                lastPlan = new Plan(amount, benefit, validity, category, "Talktime");
                                plans.add(lastPlan);
                            }
                        }
                    }

                    // Published only after the loop finishes, so a reply that throws part way
                    // leaves PlanData.plans with its earlier list. After this line the static
                    // field refers to the same list object as the plans field.
                    PlanData.plans = plans;
                    // The listener gets only the fixed text "Load"; the parsed plans reach other
                    // code through PlanData.plans, set just above.
                    callback.onResult("SUCCESS", "Load");
                } else {
                    // Any other Status, including an empty one, publishes the new empty list,
                    // which clears plans from an earlier SUCCESS.
                    PlanData.plans = plans;
                    callback.onResult("FAILED", "Data not found!");
                }
            }
        } catch (Exception e) {
            // Reached on any parse error, on a null response, or when the listener's own onResult
            // throws; in the last case the listener is called a second time, now with ERROR.
            callback.onResult("ERROR", "Something wrong happening!!");
            // The report carries the full response body after the request info.
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestInfo + " " + response));
            if (AppConfig.isDebugLogging) {
                Log.e(TAG, e.toString());
            }
        }
        // Runs after every outcome, including ERROR.
        if (AppConfig.isDebugLogging) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Timeouts and connection errors carry no networkResponse; they get
            // serverErrorMessage.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                // 404, 500, 503 and 504 each get their own message; any other status, such as 401
                // or 502, gets serverErrorMessage.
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
        // This report runs for every Volley error.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestInfo + " " + error.toString()));
    }

    public void fetchPlans(final ResponseListener callback, String url, final Map<String, String> params) {
        // The lambdas overwrite this before any handler runs and then clear it, so this early
        // value only lasts until the first reply arrives.
        this.callback = callback;
        // Every result comes back through onResponse or onErrorResponse below, to this request's
        // own callback, which the singleton lets go of once it has answered.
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
        // With zero retries the 0.0F backoff multiplier never comes into play; a request that
        // outlasts the timeout reaches onErrorResponse once.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 0.0F);
        request.setRetryPolicy(policy);
        requestQueue.add(request);
    }

}
