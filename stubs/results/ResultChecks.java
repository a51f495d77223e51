package results;

/** Stand-in for the hand-renamed kotlin.ResultKt (and kotlin.io.CloseableKt.closeFinally as closeWithCause). */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static void closeWithCause(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
