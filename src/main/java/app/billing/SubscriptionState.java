/*
 * Immutable value holding one billing product id; equals, hashCode and toString all derive from
 * productId alone, so states with the same id compare equal.
 */
package app.billing;

/**
 * The subscription the user holds, as billing last reported it: productId is "monthly_subscription",
 * "yearly_subscription", or "" when there is none.
 */
public final class SubscriptionState {
    public final String productId;

    public SubscriptionState(String productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object other) {
        // productId must not be null, since equals and hashCode call it directly.
        return this == other || (other instanceof SubscriptionState && productId.equals(((SubscriptionState) other).productId));
    }

    @Override
    public int hashCode() {
        return productId.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionState(productId=" + productId + ")";
    }
}
