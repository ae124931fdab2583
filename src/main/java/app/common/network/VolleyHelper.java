/*
 * Creates the process's one Volley request queue on first use and hands it to every BaseManager.
 */
package app.common.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue of the process.
 */
public class VolleyHelper {
    public static VolleyHelper instance;
    public RequestQueue requestQueue;

    public VolleyHelper(Context context) {
        // The application context keeps this long-lived queue from holding on to an activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized, so two threads making the first call still share one queue.
     */
    public static synchronized VolleyHelper getInstance(Context context) {
        if (instance == null) instance = new VolleyHelper(context);
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
