package F1;

/** Stand-in for Play Billing's ProductDetails.PricingPhase (shrunk name): {@code a} formatted price, {@code b} ISO billing period. */
public final class j_2 {
    public final String a;
    public final String b;

    public j_2(String formattedPrice, String billingPeriod) {
        this.a = formattedPrice;
        this.b = billingPeriod;
    }
}
