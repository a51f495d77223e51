package O6;

import java.util.List;

/** Stand-in for the shrunk name of kotlin.collections.CollectionsKt (and other static helpers); each member hands on to it. */
public final class c_2 {
    private c_2() {}

    public static List o(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    /** The same shrunk name as okio 3's buffer(source) (ClassPathScanner's library case; okio 3 is not served): no behaviour. */
    public static F6.A_2 a(Object source) {
        return new F6.A_2();
    }
}
