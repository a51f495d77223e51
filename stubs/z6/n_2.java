package z6;

import java.io.IOException;

/** Stand-in for OkHttp's HTTP/2 connection reader runnable (OkHttp is not served; shrunk name): a = close with error codes; no behaviour. */
public class n_2 {
    public void a(int connectionCode, int streamCode, IOException cause) {
    }
}
