/*
 * Connects a native ad load to the exit dialog. NativeAdManager calls this callback once the load
 * settles: onAdLoaded has the manager render its ad into binding.adLayout for controller.activity,
 * and onAdFailed hides that layout.
 */
package adactions;

import app.ads.nativead.NativeAdCallback;
import app.ads.nativead.AdType;
import app.ads2.AdEventHandler;
import app.ads2.NativeAdManager;
import app.util.ViewUtils;
import app.subscription.SubscriptionController;

import common.ExitDialogBinding;

/**
 * The exit dialog's wait for NativeAdManager's ad (SubscriptionController.showNativeAd): once it loads
 * it is shown in the dialog's adLayout; if it fails the layout is hidden.
 */
public final class DeferredAdAction implements NativeAdCallback {
    public final SubscriptionController controller;
    public final ExitDialogBinding binding;
    public final NativeAdManager adManager;
    public final AdType adType;

    public DeferredAdAction(SubscriptionController controller, ExitDialogBinding binding, NativeAdManager adManager, AdType adType, int kind) {
        this.controller = controller;
        this.binding = binding;
        this.adManager = adManager;
        this.adType = adType;
    }

    @Override
    public void onAdLoaded() {
        // The manager does the rendering. This callback only supplies the activity, layout and
        // type, all fixed at construction, plus a fresh AdEventHandler built from the same
        // controller and manager.
        adManager.showAd(controller.activity, binding.adLayout, adType, false, false, new AdEventHandler(controller, 3, adManager));
    }

    @Override
    public void onAdFailed() {
        ViewUtils.hide(binding.adLayout);
    }

    /**
     * Detaching leaves the dialog untouched, so a layout already filled or hidden stays that way.
     */
    @Override
    public void onDetached() {
    }
}
