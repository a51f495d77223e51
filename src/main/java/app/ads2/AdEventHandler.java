/*
 * Runs after NativeAdManager.showAd has drawn an ad, and the kind given at construction picks the
 * branch. Kinds 0 and 1 clear their owner's loading flag. When the owner's activity is still
 * alive, they also keep the shown ad on that owner. Kind 2 and any higher kind only report under
 * the fixed tag "exit". In every branch, the target's callback or listener is detached and the
 * request's onShown runs only while the activity is not finishing, destroyed or changing
 * configurations.
 */
package app.ads2;

import android.app.Activity;

import app.ads.nativead.NativeAdKind;
import app.ads.nativead.NativeAdRequest;
import app.nativeads.NativeAdController;
import app.nativeads.NativeAdPresenter;
import app.subscription.SubscriptionController;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * owner and target are untyped, and each branch casts them. A kind paired with the wrong owner
 * type throws ClassCastException when invoke runs.
 */
public final class AdEventHandler implements Function3<Object, Object, Serializable, Object> {
    public final int kind;
    public final Object owner;
    public final Object target;

    public AdEventHandler(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * request is cast before branching and may be null. Every branch checks it before calling
     * onShown.
     */
    @Override
    public final Object invoke(Object ad, Object request, Serializable adKind) {
        int kind = this.kind;
        NativeAdRequest adRequest = (NativeAdRequest) request;
        NativeAdKind nativeAdKind = (NativeAdKind) adKind;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    NativeAdBannerController nativeAdBannerController = (NativeAdBannerController) this.owner;
                    // loading is cleared even when the activity is gone. Otherwise
                    // NativeAdBannerController.loadAd, which only starts a load while loading is
                    // false, would never request again.
                    nativeAdBannerController.loading = false;
                    Activity activity = nativeAdBannerController.activity;
                    // setCallback(null) calls onDetached on the NativeBannerCallback that loadAd
                    // installed, so it receives no more manager events.
                    if (!(activity.isFinishing() || activity.isDestroyed() || activity.isChangingConfigurations())) {
                        ((NativeAdManager) this.target).setCallback(null);
                        // Keeping the ad lets destroyAd release it, and makes loadAd(false) skip
                        // loading while it is non-null.
                        nativeAdBannerController.adObject = ad;
                        if (adRequest != null) {
                            // The tag is whatever AdHostFragment.showAd stored, or the empty
                            // default.
                            adRequest.onShown(nativeAdBannerController.adTag);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    NativeAdPresenter nativeAdPresenter = (NativeAdPresenter) this.owner;
                    // Same steps as kind 0, applied to a NativeAdPresenter and its
                    // NativeAdController listener.
                    nativeAdPresenter.loading = false;
                    Activity activity = nativeAdPresenter.activity;
                    if (!(activity.isFinishing() || activity.isDestroyed() || activity.isChangingConfigurations())) {
                        ((NativeAdController) this.target).setListener(null);
                        nativeAdPresenter.ad = ad;
                        if (adRequest != null) {
                            adRequest.onShown(nativeAdPresenter.label);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The ad is only null-checked here. Nothing is stored on the owner.
                    Intrinsics.checkNotNullParameter(ad, "<unused var>");
                    SubscriptionController subscriptionController = (SubscriptionController) this.owner;
                    // The nested checks are equivalent to the single combined test in kinds 0 and
                    // 1.
                    if (!subscriptionController.activity.isFinishing()) {
                        Activity activity = subscriptionController.activity;
                        if (!activity.isDestroyed() && !activity.isChangingConfigurations()) {
                            ((NativeAdController) this.target).setListener(null);
                            if (adRequest != null) {
                                // Kind 2 detaches a NativeAdController listener and the default
                                // branch a NativeAdManager callback. Otherwise they match.
                                adRequest.onShown("exit");
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, 1 or 2 lands here, for example 3.
            default:
                {
                    Intrinsics.checkNotNullParameter(ad, "<unused var>");
                    SubscriptionController subscriptionController = (SubscriptionController) this.owner;
                    if (!subscriptionController.activity.isFinishing()) {
                        Activity activity = subscriptionController.activity;
                        if (!activity.isDestroyed() && !activity.isChangingConfigurations()) {
                            ((NativeAdManager) this.target).setCallback(null);
                            if (adRequest != null) {
                                adRequest.onShown("exit");
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
