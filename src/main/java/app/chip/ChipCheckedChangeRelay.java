/*
 * Passes a compound button's checked-state change on to the listener stored in the chip's G field,
 * and does nothing while that field is null.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeRelay(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        final CompoundButton.OnCheckedChangeListener listener = this.chip.G;

        if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }
    }
}
