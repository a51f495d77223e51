package A6;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stand-in for the shrunk name of kotlin.LazyKt. */
public final class e_2 {
    private e_2() {}

    public static Lazy y(LazyThreadSafetyMode mode, Function0 initializer) { return kotlin.LazyKt.lazy(mode, initializer); }
}
