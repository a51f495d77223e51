package F1;

/** Stand-in for Play Billing's AcknowledgePurchaseParams (shrunk name): {@code b} is the purchase token. */
public final class a_2 {
    public String b;

    public a_2(int kind) {
    }
}
