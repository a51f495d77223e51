package textutil;

/** Stand-in for the hand-renamed kotlin.text.StringsKt (replace). */
public final class StringReplace {
    private StringReplace() {}

    public static String replace(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }
}
