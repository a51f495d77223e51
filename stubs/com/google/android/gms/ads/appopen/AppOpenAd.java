package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd: load, show(activity); the app sets the full-screen
 * callback on the ad's internal content holder b (field i), as setFullScreenContentCallback does.
 * A shown ad calls shown, impression and then dismissed.
 */
public final class AppOpenAd {
    public final Content b = new Content();
    public final String adUnitId;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<AppOpenAd> callback) {
        // Context and request are ignored here.
        MobileAds.answerLoad(() -> callback.onAdLoaded(new AppOpenAd(adUnitId)),
                () -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public void show(Activity activity) {
        // Nothing is drawn on screen here; only the callback hears of the show.
        MobileAds.showFullScreen(b.i, shown);
        shown = true;
    }

    /** The ad's internal content holder (shrunk names); i is its full-screen callback. */
    public static final class Content {
        public FullScreenContentCallback i;
    }
}
