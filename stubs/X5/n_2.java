package X5;

import kotlin.reflect.KClass;

/** Stand-in for the shrunk name of kotlin.jvm.internal.Reflection. */
public final class n_2 {
    private n_2() {}

    public static KClass a(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
