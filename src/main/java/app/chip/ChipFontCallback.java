/*
 * Reacts to font-load results for one of two targets, chosen by kind. With kind 0 the target is a
 * Chip, which reapplies its text and redoes layout when a typeface is delivered. Any other kind
 * treats the target as a TextMeasureState: it marks that state dirty and notifies the FontListener
 * its reference holds, if any. This happens on delivery when the flag passed to s is false, and on
 * every call to r.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.chip.Chip;

import textlayout.FontListener;
import textlayout.TextMeasureState;

public final class ChipFontCallback extends u1_2 {
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreFailure(int reason) {}

    @Override
    public final void s(Typeface typeface, boolean mayFail) {
        switch (kind) {
            case 0 -> {
                Chip chip = (Chip) target;
                ChipShapeDrawable drawable = chip.C;

                // Custom text from the drawable is used when useCustomText is set; otherwise the
                // chip's current text is set again, so it is measured with the new typeface.
                chip.setText(drawable.useCustomText ? drawable.customText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
            }
            default -> {
                if (!mayFail) {
                    var param3 = ((TextMeasureState) target);

                    param3.dirty = true;

                    var callback = (FontListener) param3.listenerRef.get();

                    if (callback != null) {
                        callback.onFontChanged();
                    }
                }
            }
        }
    }

    @Override
    public final void r(int errorCode) {
        switch (kind) {
            // A failed load leaves a Chip unchanged.
            case 0 -> {}
            default -> {
                var param2 = (TextMeasureState) this.target;
                param2.dirty = true;
                var callback = (FontListener) param2.listenerRef.get();
                if (callback != null) {
                    callback.onFontChanged();
                }
            }
        }
    }
}
