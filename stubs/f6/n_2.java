package f6;

/** Stand-in for the shrunk name of kotlin.text.StringsKt (its JVM string part); each member hands on to it. */
public final class n_2 {
    private n_2() {}

    public static String S(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }

    public static boolean U(String text, String prefix) { return kotlin.text.StringsKt.startsWith(text, prefix, false); }

    public static boolean R(int thisOffset, int otherOffset, int length, String other, String text, boolean ignoreCase) { return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase); }
}
