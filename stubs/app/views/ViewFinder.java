package app.views;

import android.view.View;

/** Stand-in for the hand-renamed androidx.viewbinding.ViewBindings.findChildViewById. */
public final class ViewFinder {
    private ViewFinder() {}

    public static <T extends View> T findChildViewById(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
