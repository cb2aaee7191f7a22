// Stand-in for Play Billing's QueryPurchasesParams (the billing library is not served here): the product type.
package com.android.billingclient.api;

public final class QueryPurchasesParams {

    private String productType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private final QueryPurchasesParams params = new QueryPurchasesParams();

        public Builder setProductType(String productType) {
            params.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return params;
        }
    }
}
