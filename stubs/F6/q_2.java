package F6;

import java.io.Closeable;

/** Stand-in for okio 3's FileHandle (not served; shrunk name): d = size, e = a source at a position; no behaviour. */
public class q_2 implements Closeable {
    public long d() {
        return 0L;
    }

    public Object e(long position) {
        return null;
    }

    @Override
    public void close() {
    }
}
