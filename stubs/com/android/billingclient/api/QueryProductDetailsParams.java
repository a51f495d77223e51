package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams: the list of Product, with its Builder and Product.Builder. */
public final class QueryProductDetailsParams {
    public final List productList;

    /**
     * The list is taken without checking that it was set or is non-empty, unlike Play Billing's
     * builder, which rejects an empty product list.
     */
    public QueryProductDetailsParams(Builder builder) {
        this.productList = (List) builder.productList;
    }

    /** Stand-in for QueryProductDetailsParams.Builder (the constructor's ints are the kind of the merged class the app builds it with). */
    public static final class Builder {
        public Object productList;

        public Builder(int kind, boolean unused) {
        }
    }

    /** Stand-in for QueryProductDetailsParams.Product. */
    public static final class Product {
        public final String productId;
        public final String productType;

        Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        /** Stand-in for QueryProductDetailsParams.Product.Builder. */
        public static final class Builder {
            public String productId;
            public String productType;

            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(this);
            }
        }
    }
}
