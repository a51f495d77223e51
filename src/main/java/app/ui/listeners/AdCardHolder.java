/*
 * The constructor that was used decides which methods may be called. getView casts target to
 * RelativeLayout, while the app-open callbacks cast it to NativeAdBannerController, so calling the
 * other role's methods throws ClassCastException. Both callbacks do nothing when the controller's
 * adFrame is null.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads2.NativeAdBannerController;
import app.util.ViewUtils;
import appopen.AppOpenCallbacks;
import wrapper.AdViewWrapper;

/**
 * One holder in two roles. With a RelativeLayout it is the binding of the AdMob media native layout
 * (AdType ordinal 2). With a NativeAdBannerController it is that banner's app-open listener, doing
 * what NativeAdPresenter's listener (AdCallbackAdapter) does for its frame.
 */
public final class AdCardHolder implements AdViewWrapper, AppOpenCallbacks {
    public final Object target;

    public AdCardHolder(RelativeLayout root) {
        this.target = root;
    }

    public AdCardHolder(NativeAdBannerController controller) {
        this.target = controller;
    }

    @Override
    public View getView() {
        return (RelativeLayout) target;
    }

    /** As NativeAdPresenter's app-open listener (AdCallbackAdapter.onAdShown): the frame shows. */
    @Override
    public void onAdShown() {
        LinearLayout frame = ((NativeAdBannerController) target).adFrame;
        if (frame != null) {
            ViewUtils.show(frame);
        }
    }

    /** As NativeAdPresenter's app-open listener (AdCallbackAdapter.onAdDismissed): unless ads were removed, the frame hides. */
    @Override
    public void onAdDismissed() {
        NativeAdBannerController controller = (NativeAdBannerController) target;
        // isAdsRemoved is checked first; when ads are removed, this method leaves the frame's
        // visibility as it is.
        if (!controller.prefs.isAdsRemoved() && controller.adFrame != null) {
            ViewUtils.hide(controller.adFrame);
        }
    }
}
