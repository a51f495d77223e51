/*
 * Click handler whose fixed index picks an action on a WifiListFragment: open location settings,
 * ask for location permission through LocationAccessBase, or run the fragment's back handling.
 */
package app.screens;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final WifiListFragment owner;

    public ChoiceClickListener(
            WifiListFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are exact matches; any other value, such as the 2 given to the permission
        // image, falls to the back-press branch.
        switch (this.index) {
            case 0: {
                WifiListFragment fragment = owner;
                fragment.openLocationSettings();
                return;
            }
            case 1: {
                WifiListFragment fragment = owner;
                LocationAccessBase.requestLocationPermission(fragment);
                return;
            }
            default: {
                WifiListFragment fragment = owner;
                fragment.onBackPressed();
                return;
            }
        }
    }
}
