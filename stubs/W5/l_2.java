package W5;

/** Stand-in for the shrunk name of kotlin.jvm.functions.Function1, whose invoke is k(...) here. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R k(P1 first);

    @Override default R invoke(P1 first) { return k(first); }
}
