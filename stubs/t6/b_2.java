package t6;

import java.io.Closeable;

/** Stand-in for OkHttp's closeQuietly (OkHttp is not served; shrunk name): c = close, ignoring failures. */
public final class b_2 {
    private b_2() {}

    public static void c(Closeable closeable) {
        // Also swallows runtime exceptions; OkHttp rethrows them.
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
