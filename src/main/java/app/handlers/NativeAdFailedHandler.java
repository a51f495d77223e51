/*
 * Receives the Google Mobile Ads load failure for a native ad, clears the controller's AdMob ad
 * and runs the next step it was built with.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.nativead.NativeAdRequest;
import app.nativeads.NativeAdController;

import kotlin.jvm.functions.Function0;

/**
 * AdMob failure handler of one NativeAdController load (kind 9): drops the AdMob ad and moves the
 * waterfall on (the Facebook counterpart is NativeAdLoadListener).
 */
public final class NativeAdFailedHandler extends AdListener {
    public final NativeAdController controller;
    public final NativeAdRequest request;
    public final Function0 next;
    public final int kind;

    public NativeAdFailedHandler(NativeAdController controller, NativeAdRequest request, Function0 next, int kind) {
        this.controller = controller;
        this.request = request;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The ad is cleared before next runs, so whatever step follows finds no AdMob ad left from
        // this failed load.
        controller.admobNativeAd = null;
        next.invoke();
    }
}
