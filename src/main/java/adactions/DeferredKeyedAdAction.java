/*
 * Waits on a NativeAdController for the ad cached under adKey and places it in the exit dialog.
 * onAdLoaded asks the controller to render that keyed ad into binding.adLayout, onAdFailed hides
 * the layout, and onDetached changes nothing. Every value the calls need is fixed at construction,
 * so one instance serves exactly one dialog and one key.
 */
package adactions;

import app.ads.nativead.AdType;
import app.ads.nativead.NativeAdCallback;
import app.ads2.AdEventHandler;
import app.util.ViewUtils;
import app.nativeads.NativeAdController;
import app.subscription.SubscriptionController;

import common.ExitDialogBinding;

/**
 * The exit dialog's wait for a cached keyed native ad (SubscriptionController.showNativeAd): once the
 * controller's ad loads it is shown in the dialog's adLayout; if it fails the layout is hidden.
 */
public final class DeferredKeyedAdAction implements NativeAdCallback {
    public final SubscriptionController subscriptionController;
    public final ExitDialogBinding binding;
    public final NativeAdController controller;
    public final AdType adType;
    public final String adKey;

    public DeferredKeyedAdAction(SubscriptionController subscriptionController, ExitDialogBinding binding, NativeAdController controller,
                          AdType adType, String adKey, int kind) {
        this.subscriptionController = subscriptionController;
        this.binding = binding;
        this.controller = controller;
        this.adType = adType;
        this.adKey = adKey;
    }

    @Override
    public void onAdLoaded() {
        // adKey selects which cached ad is shown. The single false flag and the new
        // AdEventHandler, built from the same subscription controller and ad controller, pass
        // straight through to the controller, which does the rendering.
        controller.showAd(subscriptionController.activity, adKey, binding.adLayout, adType, false,
                new AdEventHandler(subscriptionController, 2, controller));
    }

    @Override
    public void onAdFailed() {
        ViewUtils.hide(binding.adLayout);
    }

    /**
     * Nothing is undone on detach, so a layout that was already filled or hidden keeps its state.
     */
    @Override
    public void onDetached() {
    }
}
