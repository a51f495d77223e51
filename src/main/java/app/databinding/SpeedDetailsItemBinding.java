/*
 * Holds one history row's four text views as plain Views, so the caller casts each before setting
 * text, plus an int kind stored as given. Nothing is inflated or found here; the root and its
 * children come in already built.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a history row (R.layout.item_speed_details, kind 2): the date, download speed, time
 * and upload speed texts.
 */
public final class SpeedDetailsItemBinding implements ViewBinding {
    public final View root;
    public final View dateText;
    public final View downloadText;
    public final View timeText;
    public final View uploadText;
    public final int kind;

    public SpeedDetailsItemBinding(View root, View dateText, View downloadText, View timeText, View uploadText, int kind) {
        this.root = root;
        this.dateText = dateText;
        this.downloadText = downloadText;
        this.timeText = timeText;
        this.uploadText = uploadText;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
