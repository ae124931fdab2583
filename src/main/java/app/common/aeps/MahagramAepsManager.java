/*
 * Sends the initiatemahagramaeps request and passes its raw reply on under status "GRAM", leaving
 * every check to the receiver.
 */
package app.common.aeps;

import android.content.Context;

import java.util.Map;

import app.common.listener.ResponseListener;
import app.common.network.BaseManager;

/**
 * Sends initiatemahagramaeps and hands the raw reply on as ("GRAM", reply); the receiver parses it.
 */
public class MahagramAepsManager extends BaseManager {
    public static MahagramAepsManager instance;

    public MahagramAepsManager(Context context) { super(context); }

    public static MahagramAepsManager getInstance(Context context) {
        if (instance == null) instance = new MahagramAepsManager(context);
        return instance;
    }

    public void sendMahagramAepsRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) {
        // Nothing here can throw, so the caller gets "GRAM" for each non-empty reply; empty
        // replies and HTTP failures arrive as "ELSE" or "ERROR" from BaseManager.
        callback.onResult("GRAM", response);
    }
}
