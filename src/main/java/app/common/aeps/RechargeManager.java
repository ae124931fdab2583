package app.common.aeps;

import android.content.Context;

import java.util.Map;

import app.common.listener.ResponseListener;
import app.common.network.BaseManager;

/**
 * Sends initiatemahagramaeps and hands the raw reply on as ("GRAM", reply); the receiver parses it.
 */
public class RechargeManager extends BaseManager {
    public static RechargeManager instance;

    public RechargeManager(Context context) { super(context); }

    public static RechargeManager getInstance(Context context) {
        if (instance == null) instance = new RechargeManager(context);
        return instance;
    }

    public void sendRechargeRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) {
        callback.onResult("GRAM", response);
    }
}
