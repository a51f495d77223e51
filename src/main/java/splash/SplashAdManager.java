package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.talvovan.speedtestx.R;

import app.ads.LoadCallback;
import consent.ConsentInfoImpl;
import core.PremiumManager;

/**
 * The splash ad: one interstitial or app-open ad (u1_2.t picks), loaded within u1_2.m seconds and
 * shown at once. The splash learns the end once, through onAdFinished.onResult(adDisplayed).
 */
public final class SplashAdManager {
    public final PremiumManager premiumManager;
    public final ConsentInfoImpl consentInformation;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LoadCallback onAdFinished;
    public boolean isCompleted;
    public boolean isFirstAttempt = true;
    public boolean isResumeProgressEnabled;
    public boolean isLoading;
    public m2.a_2 interstitialAd;
    public p6_2 appOpenAd;
    public final SplashAdRunnable timeoutRunnable = new SplashAdRunnable(this, 0);

    public SplashAdManager(PremiumManager premiumManager, ConsentInfoImpl consentInformation) {
        this.premiumManager = premiumManager;
        this.consentInformation = consentInformation;
    }

    public boolean isAdReady() {
        return interstitialAd != null || appOpenAd != null;
    }

    /** Ends the wait without an ad after u1_2.m seconds. */
    public void startTimeout() {
        handler.postDelayed(timeoutRunnable, u1_2.m * 1000L);
    }

    public void loadInterstitialAd(Activity activity, AdLoadCallback callback) {
        isLoading = true;
        m2.a_2.a(activity, activity.getString(R.string.admob_interstitial_1), new b2.e_2(new c1.j_2(22)), callback);
    }

    public void loadAppOpenAd(Activity activity, AdLoadCallback callback) {
        isLoading = true;
        p6_2.a(activity, activity.getString(R.string.admob_app_open), new b2.e_2(new c1.j_2(22)), callback);
    }

    /** Shows the loaded ad; its dismissal ends the splash wait (a failure to show ends it too). */
    public void showAd(Activity activity) {
        if (isCompleted) {
            return;
        }
        handler.removeCallbacks(timeoutRunnable);
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                finish(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                finish(false);
            }
        };
        m2.a_2 interstitial = interstitialAd;
        p6_2 appOpen = appOpenAd;
        interstitialAd = null;
        appOpenAd = null;
        if (interstitial != null) {
            interstitial.b(callback);
            interstitial.c(activity);
        } else if (appOpen != null) {
            appOpen.b.i = callback;
            appOpen.b(activity);
        } else {
            finish(false);
        }
    }

    /** Reports the end of the splash wait, once. */
    public void finish(boolean adDisplayed) {
        if (isCompleted) {
            return;
        }
        isCompleted = true;
        isLoading = false;
        handler.removeCallbacks(timeoutRunnable);
        if (onAdFinished != null) {
            onAdFinished.onResult(adDisplayed);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        interstitialAd = null;
        appOpenAd = null;
        onAdFinished = null;
    }
}
