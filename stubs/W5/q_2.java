package W5;

/** Stand-in for the shrunk name of kotlin.jvm.functions.Function3, whose invoke is b(...) here. */
public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R b(P1 first, P2 second, P3 third);

    @Override default R invoke(P1 first, P2 second, P3 third) { return b(first, second, third); }
}
