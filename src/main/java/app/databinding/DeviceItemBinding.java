/*
 * Holds one device row's root and address text, along with the kind and merged values it is given;
 * getRoot returns the row root.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of a connected-device row (R.layout.item_wifi_status, kind 13): its address text. */
public final class DeviceItemBinding implements ViewBinding {
    public final View root;
    public final View addressText;
    public final int kind;
    public final boolean merged;

    public DeviceItemBinding(View root, View addressText, int kind, boolean merged) {
        this.root = root;
        this.addressText = addressText;
        this.kind = kind;
        this.merged = merged;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
