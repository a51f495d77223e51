package app.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of the start-permission screen (layout 2131492936); payload is the allow button. */
public final class CallbackWrapper implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatButton payload;

    /** The int is the id the shrunk code gave this binding class; it carries nothing. */
    public CallbackWrapper(LinearLayoutCompat root, int classId, AppCompatButton payload) {
        this.root = root;
        this.payload = payload;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
