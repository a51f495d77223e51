package app.support;

/** Stand-in for kotlin.jdk7.AutoCloseableKt.closeFinally under a hand-made name. */
public final class Closeables {
    private Closeables() {}

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
