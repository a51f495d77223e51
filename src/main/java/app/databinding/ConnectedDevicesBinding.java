/*
 * Holds the connected devices screen's views, all but the root typed as plain View; getRoot
 * narrows its return type to LinearLayoutCompat, so callers get the root without a cast.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the connected devices screen (fragment_connected_devices).
 * The constructor's trailing int is not used.
 */
public final class ConnectedDevicesBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * Each plain View field must be cast by callers before widget-specific calls, such as setting
     * text on deviceCountText.
     */
    public final View adContainer;
    public final View permissionButton;
    public final View locationSettingsButton;
    public final View backButton;
    public final View mainContent;
    public final View devicesHeader;
    /**
     * Several empty states, each its own view; screen code decides which is visible.
     */
    public final View noData;
    public final View noDataLocation;
    public final View noLocation;
    public final View notFoundLayout;
    /**
     * Progress and list views come as plain View too.
     */
    public final View progressBar;
    public final View recyclerView;
    public final View deviceCountText;
    public final View statusText;

    public ConnectedDevicesBinding(LinearLayoutCompat root, View adContainer, View permissionButton,
            View locationSettingsButton, View backButton, View mainContent, View devicesHeader, View noData,
            View noDataLocation, View noLocation, View notFoundLayout, View progressBar, View recyclerView,
            View deviceCountText, View statusText, int classId) {
        this.root = root;
        this.adContainer = adContainer;
        this.permissionButton = permissionButton;
        this.locationSettingsButton = locationSettingsButton;
        this.backButton = backButton;
        this.mainContent = mainContent;
        this.devicesHeader = devicesHeader;
        this.noData = noData;
        this.noDataLocation = noDataLocation;
        this.noLocation = noLocation;
        this.notFoundLayout = notFoundLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.deviceCountText = deviceCountText;
        this.statusText = statusText;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }
}
