package V6;

import kotlin.reflect.KClass;

/** Stand-in for the shrunk name of Koin's KClassExt: a = getFullName. */
public final class a_2 {
    private a_2() {}

    public static String a(KClass<?> type) {
        return org.koin.ext.KClassExtKt.getFullName(type);
    }
}
