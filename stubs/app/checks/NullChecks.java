package app.checks;

/** Stand-in for the hand-renamed kotlin.jvm.internal.Intrinsics null checks. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
