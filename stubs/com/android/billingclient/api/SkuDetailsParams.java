// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing): the served 4.0.0 lacks
// the 3.x calls the older version makes. Only the called members; it never reports a purchase.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        /**
         * The list and type are dropped, while the library keeps both for the query.
         */
        public Builder setSkusList(List<String> skus) { return this; }
        public Builder setType(String type) { return this; }
        public SkuDetailsParams build() { return new SkuDetailsParams(); }
    }
}
