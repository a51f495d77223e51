/*
 * Stores the views of one saved speed-test result's detail screen: back, dialog and action icons,
 * an ad container, a share block and the text fields for date, time, download and upload with
 * their units, ping, jitter, connections, server and ISP. The constructor takes seventeen views
 * and stores each in the field of the same role. Nothing is looked up or checked, so a wrong or
 * null argument shows up only when a caller uses that field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of the history detail screen (fragment_history_detail). */
public final class HistoryDetailBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final LinearLayout adContainer;
    public final ImageView backButton;
    public final ImageView dialogButton;
    public final ImageView actionButton;
    /**
     * A container separate from the root, holding only part of the screen.
     */
    public final LinearLayoutCompat shareContent;
    public final TextView dateText;
    /**
     * Download value and its unit are separate text views, as are upload's, so the number and its
     * unit are set independently.
     */
    public final TextView downloadText;
    public final TextView downloadUnitText;
    public final TextView jitterText;
    public final TextView connectionsText;
    public final TextView serverText;
    public final TextView pingText;
    public final TextView ispText;
    public final TextView timeText;
    public final TextView uploadText;
    public final TextView uploadUnitText;

    public HistoryDetailBinding(LinearLayoutCompat root, LinearLayout adContainer, ImageView backButton,
            ImageView dialogButton, ImageView actionButton, LinearLayoutCompat shareContent, TextView dateText,
            TextView downloadText, TextView downloadUnitText, TextView jitterText, TextView connectionsText,
            TextView serverText, TextView pingText, TextView ispText, TextView timeText, TextView uploadText,
            TextView uploadUnitText) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.dialogButton = dialogButton;
        this.actionButton = actionButton;
        this.shareContent = shareContent;
        this.dateText = dateText;
        this.downloadText = downloadText;
        this.downloadUnitText = downloadUnitText;
        this.jitterText = jitterText;
        this.connectionsText = connectionsText;
        this.serverText = serverText;
        this.pingText = pingText;
        this.ispText = ispText;
        this.timeText = timeText;
        this.uploadText = uploadText;
        this.uploadUnitText = uploadUnitText;
    }

    /**
     * Declared final and typed View, so callers get the LinearLayoutCompat root without its
     * concrete type.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
