package F1;

/** Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (shrunk name): {@code c} old purchase token, {@code b} replacement mode. */
public final class e_2 {
    public boolean a;
    public int b;
    public String c;
}
