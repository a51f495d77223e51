package J5;

import java.util.List;

/** Stand-in for the hand-renamed kotlin.collections.ArraysKt (asList). */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
