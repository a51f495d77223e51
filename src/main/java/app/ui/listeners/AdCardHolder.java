package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads2.NativeAdBannerController;
import app.billing.ViewUtils;
import appopen.AppOpenCallbacks;
import wrapper.AdViewWrapper;

/**
 * R8-merged holder. With a RelativeLayout it is the binding of the AdMob media native layout
 * (AdType ordinal 2). With a NativeAdBannerController it is that banner's app-open listener: the
 * native frame is hidden while an app-open ad covers the screen and shown again after it, unless
 * ads were removed meanwhile.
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
    public View getRootView() {
        return (RelativeLayout) target;
    }

    @Override
    public void onAdShown() {
        LinearLayout frame = ((NativeAdBannerController) target).adFrame;
        if (frame != null) {
            ViewUtils.hide(frame);
        }
    }

    @Override
    public void onAdDismissed() {
        NativeAdBannerController controller = (NativeAdBannerController) target;
        if (controller.adFrame != null && controller.wantsShow && !controller.prefs.isAdsRemoved()) {
            ViewUtils.show(controller.adFrame);
        }
    }
}
