package app.di.ext;

import kotlin.reflect.KClass;

/** Stand-in for Koin's KClass extension under a hand-made name: fullName = getFullName. */
public final class TypeNames {
    private TypeNames() {}

    public static String fullName(KClass<?> type) {
        return org.koin.ext.KClassExtKt.getFullName(type);
    }
}
