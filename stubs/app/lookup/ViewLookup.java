package app.lookup;

import android.view.View;

/** Stand-in for the hand-renamed androidx.viewbinding.ViewBindings (findChildViewById). */
public final class ViewLookup {
    private ViewLookup() {}

    public static View findChild(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
