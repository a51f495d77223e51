package m2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import b2.e_2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd under its shrunk name: static a = load, b =
 * setFullScreenContentCallback, c = show. A shown ad calls shown, impression and then dismissed.
 */
public class a_2 {
    public final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, e_2 request, AdLoadCallback<a_2> loadCallback) {
        MobileAds.answerLoad(() -> loadCallback.onAdLoaded(new a_2(adUnitId)),
                () -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        MobileAds.showFullScreen(callback);
    }
}
