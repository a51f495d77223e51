package z6;

import java.io.Closeable;

/** Stand-in for OkHttp's Http2Reader (OkHttp is not served; shrunk name): a = read the next frame for a handler; no behaviour. */
public class r_2 implements Closeable {
    /**
     * Always false here, as if the stream had ended.
     */
    public boolean a(boolean requireSettings, Object handler) throws java.io.IOException {
        return false;
    }

    @Override
    public void close() {
    }
}
