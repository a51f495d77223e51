/*
 * Wraps a native-ad layout root so ad code can reach it through AdViewWrapper; getView hands back
 * that stored root unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import wrapper.AdViewWrapper;

/** Binding of the default AdMob native layout (media, no icon); NativeAdViews checks its views. */
public final class NativeAdMediumBinding implements AdViewWrapper {
    public final RelativeLayout root;

    public NativeAdMediumBinding(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public View getView() {
        return root;
    }
}
