/*
 * Routes clicks on the Wi-Fi details screen back to its fragment. The fragment builds one instance
 * with kind 0 for the permission button and one with kind 1 for the back button.
 */
package app.screens;

import android.view.View;

public final class WifiDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final WifiDetailsFragment owner;

    public WifiDetailsClickListener(WifiDetailsFragment wifiDetailsFragment, int kind) {
        this.kind = kind;
        this.owner = wifiDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 requests location permission; every other kind navigates back.
        switch (this.kind) {
            case 0:
                LocationAccessBase.requestLocationPermission(this.owner);
                return;
            default:
                this.owner.onBackPressed();
                return;
        }
    }
}
