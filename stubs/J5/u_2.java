package J5;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in for the shrunk name of kotlin.collections.EmptyMap: {@code i} is the empty read-only map. */
public final class u_2 extends AbstractMap {
    public static final u_2 i = new u_2();

    private u_2() {}

    @Override public Set entrySet() { return Collections.emptySet(); }
}
