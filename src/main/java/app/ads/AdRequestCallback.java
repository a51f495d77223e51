/*
 * AdMob load callback with no timeout handling: both outcomes set admobRequestAllowed, a failure
 * runs the action, and a success only stores the ad in admobAd.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

public final class AdRequestCallback extends AdLoadCallback {
    public final InterstitialManager loader;
    public final Function0 callback;

    public AdRequestCallback(Activity activity, InterstitialManager interstitialManager, Function0 action) {
        this.loader = interstitialManager;
        this.callback = action;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adLoadError) {
        this.loader.admobRequestAllowed = true;
        this.callback.invoke();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd admobInterstitialAd = (InterstitialAd) obj;
        this.loader.admobAd = admobInterstitialAd;
        // Unlike AdFetchCallback, nothing is shown or dismissed here and timeoutPending is not
        // read.
        this.loader.admobRequestAllowed = true;
    }
}
