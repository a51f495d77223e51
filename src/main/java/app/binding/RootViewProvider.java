package app.binding;

import android.view.View;

/** A binding of an ad layout, read through its root view. */
public interface RootViewProvider {
    View getView();
}
