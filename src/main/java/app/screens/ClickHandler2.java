package app.screens;

import android.view.View;

/**
 * Click listener for ServerSelectionFragment. Kind 0 asks for location permission, kind 1 opens
 * location settings, and any other kind goes back.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;

    public final ServerSelectionFragment fragment;

    public ClickHandler2(ServerSelectionFragment serverSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = serverSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LocationAccessBase.requestLocationPermission(this.fragment);
                return;
            case 1:
                this.fragment.openLocationSettings();
                return;
            default:
                final ServerSelectionFragment serverSelectionFragment = this.fragment;
                serverSelectionFragment.onBackClicked();
                return;
        }
    }
}
