/*
 * Holds the start-permission screen's root and its allow button, both passed in ready-made. The
 * binding only stores them and returns the root, so the caller wires the button's clicks.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of the start-permission screen (layout 2131492936). */
public final class FragmentStartPermissionBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatButton allowButton;

    /** The int is a class id; it carries nothing. */
    public FragmentStartPermissionBinding(LinearLayoutCompat root, int classId, AppCompatButton allowButton) {
        this.root = root;
        this.allowButton = allowButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
