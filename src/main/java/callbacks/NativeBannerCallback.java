/*
 * Reacts to the cache's load outcome for one banner controller. On success it asks the
 * controller's manager to show the ad in adFrame, with an AdEventHandler reporting back. On
 * failure or detach it clears the controller's loading flag. reload marks a refresh of a banner
 * that may already show an ad.
 */
package callbacks;

import app.config.RemoteFlags;

import app.ads.nativead.NativeAdCallback;
import app.ads2.AdEventHandler;
import app.ads2.NativeAdBannerController;
import app.ads2.NativeAdManager;
import app.util.ViewUtils;

/**
 * NativeAdBannerController's callback on the shared cache (kind 8): a loaded ad is put on the
 * screen's frame; a failure frees the controller and hides the frame unless a refresh keeps the
 * ad already shown.
 */
public final class NativeBannerCallback implements NativeAdCallback {
    public final int kind;
    public final NativeAdBannerController controller;
    public final boolean reload;

    public NativeBannerCallback(int kind, NativeAdBannerController controller, boolean reload) {
        this.kind = kind;
        this.controller = controller;
        this.reload = reload;
    }

    @Override
    public void onAdLoaded() {
        NativeAdBannerController controller = this.controller;
        NativeAdManager manager = controller.manager;
        // When the frame is null, nothing is shown.
        if (controller.adFrame != null) {
            manager.showAd(controller.activity, controller.adFrame, controller.adType, RemoteFlags.w, false, new AdEventHandler(controller, 0, manager));
        }
    }

    @Override
    public void onAdFailed() {
        NativeAdBannerController controller = this.controller;
        controller.loading = false;
        // For example, on a refresh (reload true) with an ad already shown, the frame stays
        // visible. On a first load, or on a refresh while adObject is still null, the frame hides.
        if ((!reload || controller.adObject == null) && controller.adFrame != null) {
            ViewUtils.hide(controller.adFrame);
        }
    }

    @Override
    public void onDetached() {
        controller.loading = false;
    }
}
