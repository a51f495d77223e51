package com.android.billingclient.api;

import java.util.ArrayList;

/** Stand-in for Play Billing's BillingFlowParams, with its Builder, ProductDetailsParams and SubscriptionUpdateParams. */
public final class BillingFlowParams {
    public final ArrayList productDetailsParams;
    public final SubscriptionUpdateParams subscriptionUpdateParams;

    public BillingFlowParams(ArrayList productDetailsParams, SubscriptionUpdateParams subscriptionUpdateParams) {
        this.productDetailsParams = productDetailsParams;
        this.subscriptionUpdateParams = subscriptionUpdateParams;
    }

    /** Stand-in for BillingFlowParams.Builder (the constructor's ints are the kind of the merged class the app builds it with). */
    public static final class Builder {
        public SubscriptionUpdateParams subscriptionUpdateParams;
        public ArrayList productParams;

        /**
         * Both arguments are ignored; Play Billing has no public Builder constructor and hands one
         * out from BillingFlowParams.newBuilder().
         */
        public Builder(int kind, boolean unused) {
        }

        public BillingFlowParams build() {
            if (productParams == null || productParams.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(productParams, subscriptionUpdateParams);
        }
    }

    /** Stand-in for BillingFlowParams.ProductDetailsParams. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        /**
         * There is no check that product details were set, unlike Play Billing, whose
         * ProductDetailsParams builder rejects a missing ProductDetails.
         */
        public ProductDetailsParams(Builder builder) {
            this.productDetails = (ProductDetails) builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        /** Stand-in for ProductDetailsParams.Builder: the product details and the offer token. */
        public static final class Builder {
            public Object productDetails;
            public String offerToken;
        }
    }

    /**
     * Stand-in for BillingFlowParams.SubscriptionUpdateParams: {@code oldPurchaseToken},
     * {@code replacementMode}; {@code a} is a flag its builder sets under its shrunk name.
     */
    public static final class SubscriptionUpdateParams {
        public boolean a;
        public int replacementMode;
        public String oldPurchaseToken;

        /** Stand-in for SubscriptionUpdateParams.Builder: the replacement mode and the old purchase token. */
        public static final class Builder {
            public int replacementMode;
            public String oldPurchaseToken;
        }
    }
}
