package G;

import android.app.Activity;

/** Stand-in for the shrunk name of ActivityCompat's API 32 helper; it hands on to ActivityCompat. */
public final class c_2 {
    private c_2() {}

    /** shouldShowRequestPermissionRationale. */
    public static boolean a(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
