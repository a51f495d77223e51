package F1;

/** Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (shrunk name) and its Builder. */
public final class d_2 {
    public final l_2 productDetails;
    public final String offerToken;

    public d_2(Builder builder) {
        this.productDetails = (l_2) builder.z;
        this.offerToken = builder.A;
    }

    /** {@code z} the product details, {@code A} the offer token. */
    public static final class Builder {
        public Object z;
        public String A;
    }
}
