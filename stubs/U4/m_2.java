package U4;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

/** Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (shrunk name), with the members its stream lambda reads; no behaviour. */
public class m_2 {
    public HttpURLConnection f;
    public int c;
    public o_2 q;
    public Stream g;
    public boolean e;

    public static boolean d(int statusCode) {
        return false;
    }

    public static String f(InputStream errorStream) {
        return "";
    }

    public Stream m(HttpURLConnection connection) {
        return new Stream();
    }

    public void b(InputStream inputStream, InputStream errorStream) {
    }

    public void j(boolean enabled) {
    }

    public void n(Date retryTime) {
    }

    public void g(Exception error) {
    }

    public void i() {
    }

    public void h() {
    }

    /** The realtime stream handler: c = listen. */
    public static class Stream {
        public void c() {
        }
    }
}
