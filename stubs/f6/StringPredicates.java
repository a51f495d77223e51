package f6;

/** Stand-in for the hand-renamed kotlin.text.StringsKt (contains). */
public final class StringPredicates {
    private StringPredicates() {}

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
}
