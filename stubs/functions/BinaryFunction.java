package functions;

/**
 * Stand-in for the hand-renamed kotlin.jvm.functions.Function2 (invoke keeps its name). Not generic,
 * so that a SuspendLambda subclass (a Function of Object) may implement it.
 */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
