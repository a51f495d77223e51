package u0;

/** Stand-in for R8's outlined data-class hash step: (hash + value.hashCode()) * multiplier. */
public final class a_2 {
    private a_2() {}

    public static int c(int hash, int multiplier, String value) { return (hash + value.hashCode()) * multiplier; }
}
