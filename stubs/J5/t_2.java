package J5;

import java.util.List;

/** Stand-in for the shrunk name of kotlin.collections.EmptyList: {@code i} is the empty list. */
public final class t_2 {
    private t_2() {}

    public static final List i = kotlin.collections.CollectionsKt.emptyList();
}
