package function;

/**
 * Stand-in for the hand-renamed kotlin.jvm.functions.Function2 (invoke keeps its name). Not generic:
 * it is implemented raw next to SuspendLambda (a Function<Object>).
 */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
