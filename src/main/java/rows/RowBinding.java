package rows;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a three-text row (kind 22: Wi-Fi network; first the clickable name row, second
 * the signal, third the SSID).
 */
public final class RowBinding implements ViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final int kind;

    public RowBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
