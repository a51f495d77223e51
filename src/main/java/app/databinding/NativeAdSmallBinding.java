/*
 * Holds the small native-ad layout's root and exposes it through AdViewWrapper.getView, so callers
 * need not know the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import wrapper.AdViewWrapper;

/** Binding of the small AdMob native layout (icon, no media); NativeAdViews checks its views. */
public final class NativeAdSmallBinding implements AdViewWrapper {
    public final RelativeLayout root;

    public NativeAdSmallBinding(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public View getView() {
        return root;
    }
}
