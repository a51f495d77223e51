package J5;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for the shrunk name of kotlin.collections.CollectionsKt; each member hands on to it. */
public final class k_2 {
    private k_2() {}

    public static Object I(List list) { return kotlin.collections.CollectionsKt.first(list); }

    public static String M(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List Q(Collection first, Iterable second) { return kotlin.collections.CollectionsKt.plus(first, second); }
}
