/*
 * Failure side of one AdMob native load in ads2.NativeAdManager. The instance is built with the
 * request and the next step to run, and acts only when AdMob reports a failed load.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.nativead.NativeAdRequest;
import kotlin.jvm.functions.Function0;

/**
 * AdMob failure handler of one ads2.NativeAdManager load (kind 7): drops the AdMob ad and moves
 * the waterfall on (the AdMob counterpart of NativeAdLoadListener).
 */
public final class AdmobNativeLoadListener extends AdListener {
    public final NativeAdManager manager;
    public final NativeAdRequest request;
    public final Function0<Object> onFailed;
    public final int kind;

    public AdmobNativeLoadListener(NativeAdManager manager, NativeAdRequest request, Function0<Object> onFailed, int kind) {
        this.manager = manager;
        this.request = request;
        this.onFailed = onFailed;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared before onFailed runs, so whatever onFailed triggers already finds no AdMob ad
        // held by the manager.
        manager.admobAd = null;
        onFailed.invoke();
    }
}
