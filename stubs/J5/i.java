package J5;

import java.util.ArrayList;

/** Stand-in for a shrunk name of kotlin.collections.ArraysKt: R = toMutableList (an ArrayList). */
public final class i {
    private i() {}

    public static ArrayList R(Object[] values) {
        return new ArrayList(kotlin.collections.ArraysKt.toMutableList(values));
    }
}
