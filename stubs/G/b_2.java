package G;

import android.app.Activity;

/** Stand-in for the shrunk name of ActivityCompat's API 31 helper; it hands on to ActivityCompat. */
public final class b_2 {
    private b_2() {}

    /** shouldShowRequestPermissionRationale. */
    public static boolean b(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
