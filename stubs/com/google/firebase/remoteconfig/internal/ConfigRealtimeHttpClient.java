package com.google.firebase.remoteconfig.internal;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

/** Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient, with the members its stream lambda reads (under shrunk names); no behaviour. */
public class ConfigRealtimeHttpClient {
    public HttpURLConnection f;
    public int c;
    public ConfigSharedPrefsClient q;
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
