package tiles;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a four-view row. Kind 1 is a server row (item_server: first = lock icon, second =
 * distance, third = name, fourth = sponsor); kind 2 a history row (item_speed_details: first = date,
 * second = download, third = time, fourth = upload).
 */
public final class TileBinding implements ViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public TileBinding(View root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
