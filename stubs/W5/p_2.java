package W5;

/**
 * Stand-in for the shrunk name of kotlin.jvm.functions.Function2, whose invoke is h(...) here.
 * Not generic: the app's classes implement it raw next to SuspendLambda (a Function<Object>), and a
 * raw Function2 beside that would be a clash.
 */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override default Object invoke(Object first, Object second) { return h(first, second); }
}
