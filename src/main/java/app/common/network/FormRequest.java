/*
 * A Volley string request sent as POST, whose form-encoded body Volley builds from the map
 * getParams returns; BaseManager.send creates one per call.
 */
package app.common.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A POST whose body is the given params, form-encoded.
 */
public class FormRequest extends StringRequest {
    public Map<String, String> params;

    public FormRequest(String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Hands back the map given to the constructor; Volley form-encodes its pairs as the
        // request body.
        return params;
    }
}
