/*
 * Unlike the other bindings, only kind is fixed at construction. Every view field is public,
 * mutable and null at first.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the Wi-Fi list layout; the fragment fills the fields after the lookups.
 * progressBar is the loading spinner and statusLayout the empty-list panel.
 */
public final class WifiListBinding implements ViewBinding {
    public final int kind;
    public LinearLayoutCompat root;
    public View adLayout;
    public View btnLocationSettings;
    public View btnPermissionAccess;
    public View imgPermission;
    public View mainContent;
    public View noData;
    public View noDataLocation;
    public View noLocation;
    public View statusLayout;
    public View progressBar;
    public View recyclerView;

    public WifiListBinding(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the current root field, which stays null until a caller assigns it.
     */
    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }
}
