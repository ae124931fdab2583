// Stand-in for the Paytm payment SDK's order (com.paytm.pgsdk.PaytmOrder).
// Replacement, not the real SDK: it only holds the request parameters the app passes.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {
    private final Map<String, String> params;

    public PaytmOrder(HashMap<String, String> params) {
        this.params = params == null ? new HashMap<String, String>() : params;
    }

    public Map<String, String> getRequestParamMap() {
        return params;
    }
}
