package F6;

import java.io.Closeable;

/**
 * Stand-in for okio 3's BufferedSource (not served; shrunk name): y = readIntLe, L = readShortLe,
 * A = readLongLe, c0 = skip, T = read a byte string of that length; no behaviour.
 */
public class A_2 implements Closeable {
    public int y() {
        return 0;
    }

    public short L() {
        return 0;
    }

    public long A() {
        return 0L;
    }

    public void c0(long byteCount) {
    }

    public Object T(long byteCount) {
        return null;
    }

    @Override
    public void close() {
    }
}
