/*
 * Holds one server row's views as plain Views, leaving casts to the caller, along with an int kind
 * that is stored and not read here. Values such as name and distance are set on these views by
 * callers.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of a server row (R.layout.item_server, kind 1): the lock icon, distance, name and sponsor. */
public final class ServerItemBinding implements ViewBinding {
    public final View root;
    public final View lockIcon;
    public final View distanceText;
    public final View nameText;
    public final View sponsorText;
    public final int kind;

    public ServerItemBinding(View root, View lockIcon, View distanceText, View nameText, View sponsorText, int kind) {
        this.root = root;
        this.lockIcon = lockIcon;
        this.distanceText = distanceText;
        this.nameText = nameText;
        this.sponsorText = sponsorText;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
