package d1;

/** Stand-in for an R8 outline: appends an int and a suffix to the builder and returns its text. */
public final class t_2 {
    private t_2() {}

    public static String k(StringBuilder builder, int value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
