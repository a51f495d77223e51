package app.collections;

import java.util.Collection;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.plus(collection, element) under a hand-made name. */
public final class CollectionOps {
    private CollectionOps() {}

    public static <T> List<T> withItem(T element, Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
