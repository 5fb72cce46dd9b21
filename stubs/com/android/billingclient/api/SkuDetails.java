// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing): the served 4.0.0 lacks
// the 3.x calls the older version makes. Only the called members; it never reports a purchase.
package com.android.billingclient.api;

public class SkuDetails {
    /**
     * These are never set, so both give null. The library reads them from JSON.
     */
    private String sku;
    private String price;

    public String getSku() { return sku; }
    public String getPrice() { return price; }
}
