/*
 * Reads a boolean and three integers from the context through helper lookups, and the display
 * density from its DisplayMetrics, all once at construction. Every field is final, so later
 * changes to the context's resources are not seen by an existing instance.
 */
package app.display;

import P3.AdCallback;
import A6.ResourceUtils;

import android.content.Context;

public final class ScreenConfig {
    public static final int ROUNDED_FIVE = (int) Math.round(5.1000000000000005);
    public final boolean hasFlag;
    public final float density;
    public final int sizeA;
    public final int sizeB;
    public final int sizeC;

    public ScreenConfig(Context context) {
        boolean flag = AdCallback.getBoolean(context, 2130903473, false);
        this.hasFlag = flag;
        int val0 = ResourceUtils.getInt(context, 2130903472, 0);
        this.sizeA = val0;
        int val1 = ResourceUtils.getInt(context, 2130903471, 0);
        this.sizeB = val1;
        int val2 = ResourceUtils.getInt(context, 2130903345, 0);
        this.sizeC = val2;
        float den = context.getResources().getDisplayMetrics().density;
        this.density = den;
    }
}
