// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing): the served 4.0.0 lacks
// the 3.x calls the older version makes. Only the called members; it never reports a purchase.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    /**
     * Nothing sets these fields, so the getters give null and 0. The library reads them from the
     * purchase's JSON.
     */
    private String sku;
    private String purchaseToken;
    private int purchaseState;

    public String getSku() { return sku; }
    public String getPurchaseToken() { return purchaseToken; }
    public int getPurchaseState() { return purchaseState; }

    public static class PurchaseState {
        public static final int PURCHASED = 1;
    }

    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchases;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }

        public BillingResult getBillingResult() { return billingResult; }
        public List<Purchase> getPurchasesList() { return purchases; }
    }
}
