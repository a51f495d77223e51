/*
 * Holds one Wi-Fi row's views as plain Views, named by role rather than by layout id, so the
 * caller casts each before use. kind is stored as given and not read here.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a Wi-Fi network row (R.layout.item_wifi_network, kind 22): the connect button
 * (id networkName), the signal level (statusLabel) and the SSID (statusValue).
 */
public final class WifiNetworkItemBinding implements ViewBinding {
    public final View root;
    public final View connectButton;
    public final View signalText;
    public final View ssidText;
    public final int kind;

    public WifiNetworkItemBinding(View root, View connectButton, View signalText, View ssidText, int kind) {
        this.root = root;
        this.connectButton = connectButton;
        this.signalText = signalText;
        this.ssidText = ssidText;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
