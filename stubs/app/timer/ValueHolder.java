package app.timer;

/** Stand-in for Play Billing's QueryProductDetailsParams.Builder (a shrunk merged class, kind 7): {@code value} the product list. */
public final class ValueHolder {
    public Object value;

    public ValueHolder(int kind, boolean unused) {
    }
}
