// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing): the served 4.0.0 lacks
// the 3.x calls the older version makes. Only the called members; it never reports a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/** Connects at once and answers unpaid: no purchases, no products for sale, so no billing flow. */
public class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // This stub reports OK at once on the calling thread. The real client binds to the Play
        // Store service and answers later.
        listener.onBillingSetupFinished(new BillingResult(0));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(0), new ArrayList<Purchase>());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(new BillingResult(0), new ArrayList<SkuDetails>());
    }

    /** 4 = ITEM_UNAVAILABLE. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(4);
    }

    public static class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) { return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return new BillingClient(); }
    }
}
