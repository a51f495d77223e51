package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import b2.e_2;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd under its shrunk name: static a = load, b(activity) =
 * show, b.i = the full-screen callback. A shown ad calls shown, impression and then dismissed.
 */
public final class p6_2 {
    public final Content b = new Content();
    public final String adUnitId;
    private boolean shown;

    private p6_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, e_2 request, AdLoadCallback<p6_2> callback) {
        MobileAds.answerLoad(() -> callback.onAdLoaded(new p6_2(adUnitId)),
                () -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public void b(Activity activity) {
        if (shown) {
            if (b.i != null) {
                b.i.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        MobileAds.showFullScreen(b.i);
    }

    /** The ad's content holder; i is its full-screen callback. */
    public static final class Content {
        public FullScreenContentCallback i;
    }
}
