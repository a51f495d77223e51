package l2;

import android.util.Log;

/** Stand-in for Google Mobile Ads' client logger (shrunk name l2.i): j = warning, g = error. */
public final class i {
    private i() {
    }

    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
