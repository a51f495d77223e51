package f6;

/** Stand-in for the shrunk name of kotlin.text.StringsKt: O is the number-format check of toDoubleOrNull. */
public final class l_2 {
    private l_2() {}

    public static boolean O(String text) { return kotlin.text.StringsKt.toDoubleOrNull(text) != null; }
}
