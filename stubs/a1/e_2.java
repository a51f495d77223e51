package a1;

/** Stand-in for an R8 outline: appends a value and a suffix to the builder and returns its text. */
public final class e_2 {
    private e_2() {}

    public static String n(StringBuilder builder, String value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
