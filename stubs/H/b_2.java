package H;

import android.content.Context;

/** Stand-in for the shrunk name of androidx.core.content.ContextCompat. */
public final class b_2 {
    private b_2() {}

    public static int a(Context context, int colorId) { return androidx.core.content.ContextCompat.getColor(context, colorId); }

    public static <T> T b(Context context, Class<T> serviceClass) { return androidx.core.content.ContextCompat.getSystemService(context, serviceClass); }
}
