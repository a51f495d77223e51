package app.di.instance;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.listOf under a hand-made name. */
public final class Lists {
    private Lists() {}

    public static <T> List<T> of(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
