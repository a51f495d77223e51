package J2;

import android.view.View;

/** Stand-in for the shrunk name of androidx.viewbinding.ViewBindings. */
public final class a_2 {
    private a_2() {}

    public static View l(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
