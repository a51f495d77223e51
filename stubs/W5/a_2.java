package W5;

/** Stand-in for the shrunk name of kotlin.jvm.functions.Function0, whose invoke is c() here. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override default R invoke() { return c(); }
}
