/*
 * Sends the initiateekoaeps request and passes the reply text, unparsed, to the caller under
 * status "100".
 */
package app.common.aeps;

import android.content.Context;

import java.util.Map;

import app.common.listener.ResponseListener;
import app.common.network.BaseManager;

/**
 * Sends initiateekoaeps and hands the raw reply on as ("100", reply); the receiver parses it.
 */
public class AepsLoginManager extends BaseManager {
    public static AepsLoginManager instance;

    public AepsLoginManager(Context context) { super(context); }

    public static AepsLoginManager getInstance(Context context) {
        if (instance == null) instance = new AepsLoginManager(context);
        return instance;
    }

    public void sendAepsLoginRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) {
        // No parsing happens here, so this never throws; only BaseManager's empty-reply check and
        // HTTP errors produce any other status.
        callback.onResult("100", response);
    }
}
