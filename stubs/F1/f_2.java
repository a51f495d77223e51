package F1;

/** Stand-in for Play Billing's SubscriptionUpdateParams.Builder (shrunk name): {@code a} replacement mode, {@code b} old purchase token. */
public final class f_2 {
    public int a;
    public String b;
}
