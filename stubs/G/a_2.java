package G;

import android.app.Activity;

/** Stand-in for the shrunk name of ActivityCompat's API 23 helper; it hands on to ActivityCompat. */
public final class a_2 {
    private a_2() {}

    /** shouldShowRequestPermissionRationale. */
    public static boolean c(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
