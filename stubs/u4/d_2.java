package u4;

/** Stand-in for a shrunk merged class of library statics (shrunk name u4.d_2). */
public final class d_2 {
    private d_2() {
    }

    /** The same shrunk name as okio 3's Path.get(File) (ClassPathScanner's library case; okio 3 is not served): no behaviour. */
    public static F6.v_2 h(java.io.File file) {
        return new F6.v_2();
    }
}
