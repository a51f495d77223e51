/*
 * Pairs an inflated native-ad layout's root view with its kind tag and exposes the root through
 * AdViewWrapper. getView returns the root unchanged and does not look at kind.
 */
package holders;

import android.view.View;

import wrapper.AdViewWrapper;

/**
 * Binding of a native-ad layout whose required views NativeAdViews has checked: kind 5 is the
 * AdMob icon-and-media layout (RelativeLayout root), kind 6 the Facebook banner (LinearLayout root).
 */
public final class AdLayoutHolder implements AdViewWrapper {
    public final int kind;
    public final View root;

    public AdLayoutHolder(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public View getView() {
        return root;
    }
}
