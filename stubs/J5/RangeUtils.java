package J5;

import java.util.List;

/** Stand-in for the hand-renamed kotlin.collections.CollectionsKt (toList). */
public final class RangeUtils {
    private RangeUtils() {}

    public static <T> List<T> toList(Iterable<? extends T> items) { return kotlin.collections.CollectionsKt.toList(items); }
}
