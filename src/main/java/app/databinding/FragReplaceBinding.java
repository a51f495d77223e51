/*
 * Wraps the fragment host container so screens can be swapped inside it; getRoot hands back that
 * same container, so the binding's root and the host are one view.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the fragment host: the root is the container the screens replace (R.id.container). */
public final class FragReplaceBinding implements ViewBinding {
    public final FragmentContainerView root;

    public FragReplaceBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
