package splash;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.p6_2;

/**
 * Load result of the splash ad: kind 0 = interstitial, kind 1 = app-open. A loaded ad is shown at
 * once unless the splash is paused (then onResume shows it); a failed load ends the wait.
 */
@SuppressWarnings("rawtypes")
public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final SplashAdManager manager;
    public final Activity activity;
    public final int kind;

    public AdLoadCallback(SplashAdManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
        SplashAdManager manager = this.manager;
        manager.isLoading = false;
        if (manager.isCompleted) {
            return;
        }
        if (kind == 0) {
            manager.interstitialAd = (m2.a_2) ad;
        } else {
            manager.appOpenAd = (p6_2) ad;
        }
        if (!manager.isResumeProgressEnabled) {
            manager.showAd(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.finish(false);
    }
}
