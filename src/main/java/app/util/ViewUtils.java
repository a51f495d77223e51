/*
 * Small view helpers. hide and show require a non-null view, while tintDrawable and showToast
 * swallow any exception, so they never fail the caller.
 */
package app.util;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils {
    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 8 is View.GONE, so the view is hidden and takes no layout space; show uses 0,
        // View.VISIBLE.
        view.setVisibility(8);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
    }

    public static final void tintDrawable(Drawable drawable, int color) {
        try {
            ColorFilter colorFilter;
            // BlendModeColorFilter exists only from API 29, so older devices use the matching
            // PorterDuff filter. With SRC_ATOP, the color covers the drawable's visible pixels and
            // keeps its transparency.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendMode blendMode = BlendMode.SRC_ATOP;
                colorFilter = new BlendModeColorFilter(color, blendMode);
            } else {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                colorFilter = new PorterDuffColorFilter(color, mode);
            }
            drawable.setColorFilter(colorFilter);
        } catch (Exception ignored) {
        }
    }

    public static final void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, message, 0).show();
        } catch (Exception ignored) {
        }
    }
}
