/*
 * Keeps FallbackInterstitialManager and the global SystemHelper.shown flag in step with the AdMob
 * ad's full-screen life. Showing sets the flag; dismissal or a failed show first report to the
 * manager's current LoadCallback, then clear the flag and the ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.util.SystemHelper;

/**
 * Full-screen events of FallbackInterstitialManager's AdMob ad (the Facebook counterpart is
 * InterstitialAdapter kind 1). The ad is dropped once shown.
 */
public final class FallbackAdmobShowCallback extends FullScreenContentCallback {
    public final FallbackInterstitialManager manager;

    public FallbackAdmobShowCallback(FallbackInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SystemHelper.shown = true;
        manager.admobAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LoadCallback callback = manager.callback;
        // Dismissal reports true and a failed show reports false. With no callback set nothing is
        // reported, but the flag and the ad are still cleared.
        if (callback != null) {
            callback.onResult(true);
        }
        SystemHelper.shown = false;
        manager.admobAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        LoadCallback callback = manager.callback;
        if (callback != null) {
            callback.onResult(false);
        }
        SystemHelper.shown = false;
        manager.admobAd = null;
    }
}
