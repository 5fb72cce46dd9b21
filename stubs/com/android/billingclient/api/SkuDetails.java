// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing): the served 4.0.0 lacks
// the 3.x calls the older version makes. Only the called members; it never reports a purchase.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() { return json.optString("productId"); }
    public String getPrice() { return json.optString("price"); }
}
