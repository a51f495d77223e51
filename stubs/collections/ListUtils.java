package collections;

import java.util.List;

/** Stand-in for the hand-renamed kotlin.collections.CollectionsKt (listOf). */
public final class ListUtils {
    private ListUtils() {}

    public static List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
