/*
 * Checks fine location through ContextCompat on each call. Nothing is cached, so a permission
 * granted or revoked in the meantime shows on the next call.
 */
package utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app holds fine location, which the speed test needs to start. */
public final class PermissionHelper {
    private final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public final boolean isGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
