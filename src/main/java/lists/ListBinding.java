package lists;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a one-text row (kind 13: connected device, first is its address).
 */
public final class ListBinding implements ViewBinding {
    public final View root;
    public final View first;
    public final int kind;
    public final boolean merged;

    public ListBinding(View root, View first, int kind, boolean merged) {
        this.root = root;
        this.first = first;
        this.kind = kind;
        this.merged = merged;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
