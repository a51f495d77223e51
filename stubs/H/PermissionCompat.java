package H;

import android.content.Context;

/** Stand-in for the hand-renamed androidx.core.content.ContextCompat (permission check). */
public final class PermissionCompat {
    private PermissionCompat() {}

    public static int checkSelfPermission(Context context, String permission) { return androidx.core.content.ContextCompat.checkSelfPermission(context, permission); }
}
