package textutil;

/** Stand-in for the hand-renamed kotlin.text.StringsKt (contains, trim, removeSuffix); each member hands on to it. */
public final class StringOps {
    private StringOps() {}

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }

    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }

    public static String removeSuffix(String text, CharSequence suffix) { return kotlin.text.StringsKt.removeSuffix(text, suffix); }
}
