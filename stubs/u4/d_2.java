package u4;

/**
 * Stand-in for a shrunk merged class of SDK parameter objects, told apart by kind: 8 is UMP's
 * ConsentRequestParameters.
 */
public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    /** The same shrunk name as okio 3's Path.get(File) (ClassPathScanner's library case; okio 3 is not served): no behaviour. */
    public static F6.v_2 h(java.io.File file) {
        return new F6.v_2();
    }
}
