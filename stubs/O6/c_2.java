package O6;

/** Stand-in for the shrunk name of okio 3's Okio (okio 3 is not served): a = buffer(source); no behaviour. */
public final class c_2 {
    private c_2() {}

    /** okio 3's buffer(source) (ClassPathScanner's library case). */
    public static F6.A_2 a(Object source) {
        return new F6.A_2();
    }
}
