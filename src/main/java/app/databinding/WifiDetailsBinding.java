/*
 * Stores the Wi-Fi details screen's views: back and share buttons, an ad container, a permission
 * button with a no-location panel, the main content, a share block and text fields for SSID,
 * BSSID, frequency, signal, security, title and description. All of them except the root are plain
 * Views, so callers cast each to its widget type before use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the Wi-Fi details screen (fragment_wifi_details).
 * The constructor's trailing int is not used.
 */
public final class WifiDetailsBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final View adContainer;
    public final View permissionButton;
    public final View backButton;
    public final View shareButton;
    /**
     * mainContent and noLocation are separate panels, so a caller can show one and hide the other.
     */
    public final View mainContent;
    public final View noLocation;
    public final View shareContent;
    public final View bssidText;
    public final View frequencyText;
    public final View descriptionText;
    public final View signalText;
    public final View securityText;
    public final View ssidText;
    public final View titleText;

    public WifiDetailsBinding(LinearLayoutCompat root, View adContainer, View permissionButton,
            View backButton, View shareButton, View mainContent, View noLocation, View shareContent,
            View bssidText, View frequencyText, View descriptionText, View signalText, View securityText,
            View ssidText, View titleText, int classId) {
        this.root = root;
        this.adContainer = adContainer;
        this.permissionButton = permissionButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.mainContent = mainContent;
        this.noLocation = noLocation;
        this.shareContent = shareContent;
        this.bssidText = bssidText;
        this.frequencyText = frequencyText;
        this.descriptionText = descriptionText;
        this.signalText = signalText;
        this.securityText = securityText;
        this.ssidText = ssidText;
        this.titleText = titleText;
    }

    /**
     * Narrowed to LinearLayoutCompat, the root's own type, so no cast is needed.
     */
    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }
}
