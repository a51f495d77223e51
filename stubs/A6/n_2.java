package A6;

import java.io.Closeable;

/** Stand-in for the shrunk names of kotlin.ResultKt and kotlin.io.CloseableKt. */
public final class n_2 {
    private n_2() {}

    public static void k(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static void b(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
