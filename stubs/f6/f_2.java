package f6;

import java.util.List;

/** Stand-in for the shrunk name of kotlin.text.StringsKt; each member hands on to it. */
public final class f_2 {
    private f_2() {}

    public static boolean V(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }

    public static int a0(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) { return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase); }

    public static int b0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) { return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase); }

    public static boolean f0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) { return kotlin.text.StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase); }

    public static String h0(String text, CharSequence suffix) { return kotlin.text.StringsKt.removeSuffix(text, suffix); }

    public static List j0(CharSequence text, String[] delimiters) { return kotlin.text.StringsKt.split(text, delimiters, false, 0); }

    public static CharSequence o0(CharSequence text) { return kotlin.text.StringsKt.trim(text); }

    /** lastIndexOf(text, other) from the end, case-sensitive (the int is the default-arguments mask). */
    public static int e0(CharSequence text, int defaults, String other) {
        return kotlin.text.StringsKt.lastIndexOf(text, other, kotlin.text.StringsKt.getLastIndex(text), false);
    }
}
