package H;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the shrunk name of androidx.core.content.ContextCompat's drawable lookup: b = getDrawable. */
public final class a_2 {
    private a_2() {}

    public static Drawable b(Context context, int drawableId) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableId);
    }
}
