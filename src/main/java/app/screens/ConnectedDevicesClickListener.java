/*
 * One listener class serves all three buttons on the connected devices screen, and kind picks the
 * action; onViewCreated passes kinds 0, 1 and 2.
 */
package app.screens;

import android.view.View;

/**
 * Click listener for ConnectedDevicesFragment. Kind 0 asks for location permission, kind 1 opens
 * location settings, and any other kind goes back.
 */
public final class ConnectedDevicesClickListener implements View.OnClickListener {
    public final int kind;

    public final ConnectedDevicesFragment fragment;

    public ConnectedDevicesClickListener(ConnectedDevicesFragment connectedDevicesFragment, int kind) {
        this.kind = kind;
        this.fragment = connectedDevicesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The permission request goes through the fragment's shared base class rather than
                // through the fragment itself.
                LocationAccessBase.requestLocationPermission(this.fragment);
                return;
            case 1:
                this.fragment.openLocationSettings();
                return;
            default:
                // Goes through the fragment's onBackPressed, which hands the back action to the ad
                // load controller instead of navigating directly.
                final ConnectedDevicesFragment connectedDevicesFragment = this.fragment;
                connectedDevicesFragment.onBackPressed();
                return;
        }
    }
}
