package storeapi;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product (hand-renamed). */
public final class ProductQuery {
    public final String productId;
    public final String productType;

    ProductQuery(ProductQueryBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
