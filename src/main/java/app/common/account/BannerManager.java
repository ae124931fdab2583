/*
 * Loads the slider images into AppData.banners, clearing and refilling that list in place, and
 * answers ("899", "Load"). It overrides the empty-reply check so that "[]" reaches handle. That
 * reply gives an empty banner list instead of the ("ELSE", ...) answer the other list managers
 * send.
 */
package app.common.account;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.common.data.AppData;
import app.common.listener.ResponseListener;
import app.common.model.BannerItem;
import app.common.network.BaseManager;

/**
 * Loads the slider images into AppData.banners and answers ("899", "Load"), also for none.
 */
public class BannerManager extends BaseManager {
    public static BannerManager instance;

    public BannerManager(Context context) { super(context); }

    public static BannerManager getInstance(Context context) {
        if (instance == null) instance = new BannerManager(context);
        return instance;
    }

    public void sendBannerRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    /**
     * For "[]" this returns false before the base check runs; "null", "" and a null reply still
     * return true and are answered ("ELSE", ...).
     */
    @Override
    protected boolean isEmptyReply(String response) {
        // An empty array is a valid answer here: no banners.
        return !"[]".equals(response) && super.isEmptyReply(response);
    }

    @Override
    protected void handle(ResponseListener callback, String response) throws Exception {
        JSONArray ja = arrayOrError(callback, response);
        if (ja == null) return;
        // Cleared only after arrayOrError has accepted the reply, so an error object keeps the old
        // banners; a bad element later in the loop leaves the list partly filled.
        AppData.banners.clear();
        for (int i = 0; i < ja.length(); i++) {
            JSONObject o = ja.getJSONObject(i);
            AppData.banners.add(new BannerItem(o.getString("id"), o.getString("url")));
        }
        callback.onResult("899", "Load");
    }
}
