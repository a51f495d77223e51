package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in for a hand-renamed androidx.viewbinding.ViewBindings; findChildViewById hands on to it. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
