/*
 * Keeps a server-list page's root and recycler view, with the kind and merged values stored as
 * given. The class reads neither, and getRoot always returns the root argument.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of a server list page (R.layout.fragment_server_list, kind 12): its recycler view. */
public final class ServerListBinding implements ViewBinding {
    public final View root;
    public final View recyclerView;
    public final int kind;
    public final boolean merged;

    public ServerListBinding(View root, View recyclerView, int kind, boolean merged) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.kind = kind;
        this.merged = merged;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
