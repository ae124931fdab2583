/*
 * Fetches DTH plans through one shared manager: getInstance creates the instance on first use, and
 * later calls get the same one back. postRequest hands the request to BaseManager.send. handle is
 * the override that turns a reply body into PlanData.plans and a callback.
 */
package app.recharge.network;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.listener.ResponseListener;
import app.common.network.BaseManager;
import app.recharge.data.PlanData;
import app.recharge.model.Plan;

/**
 * DTH plans of the portal (ws/dthcon/getplans). SUCCESS fills PlanData.plans and answers
 * ("SUCCESS", status); FAILED answers ("FAILED", status); any other statuscode ("ERROR", status).
 */
public class ApiRequestManager extends BaseManager {
    public static ApiRequestManager instance;

    public ApiRequestManager(Context context) {
        super(context);
    }

    /**
     * The Context passed on the first call is the one the instance is built with; later Contexts
     * are ignored.
     */
    public static ApiRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiRequestManager(context);
        }
        return instance;
    }

    public void postRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) throws Exception {
        JSONObject object = new JSONObject(response);
        // getString throws when statuscode or status is missing, so such a body leaves handle as
        // an exception instead of a callback.
        String statuscode = object.getString("statuscode");
        String status = object.getString("status");
        if (statuscode.equals("SUCCESS")) {
            List<Plan> plans = new ArrayList<>();
            JSONArray array = object.getJSONArray("plans");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // getString makes every field required: one plan missing amount, benefit, validity
                // or category aborts the whole list, and PlanData.plans keeps its old value. The
                // label is the category upper-cased, so "topup" gives "TOPUP".
                String category = item.getString("category");
                plans.add(new Plan(item.getString("amount"), item.getString("benefit"), item.getString("validity"), category, category.toUpperCase()));
            }
            // The new list replaces PlanData.plans before the callback, so the SUCCESS handler can
            // read it straight away.
            PlanData.plans = plans;
            callback.onResult("SUCCESS", status);
        } else if (statuscode.equals("FAILED")) {
            callback.onResult("FAILED", status);
        } else {
            // Any statuscode other than SUCCESS or FAILED, such as "PENDING", answers ERROR. Each
            // branch passes the status text as the message.
            callback.onResult("ERROR", status);
        }
    }
}
