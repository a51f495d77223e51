/*
 * Holds the state of one native load. adListener is a fixed forwarder, while callback, loader and
 * adFormat are mutable fields the owner sets and clears.
 */
package app.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.subscription.AnalyticsLogger;

/**
 * One AdMob native load. adListener goes to the AdLoader and hands a failure to the current
 * callback (the owner's failure handler; null once the request is dropped). onShown logs the
 * screen tag when the loaded ad is put on screen.
 */
public final class NativeAdRequest {
    public final Context context;
    public String adFormat = "";
    public AdListener callback;
    public Object loader;
    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // The field is read once into a local, so a callback cleared between the check and the
            // call cannot cause a null dereference.
            AdListener current = callback;
            if (current != null) {
                current.onAdFailedToLoad(error);
            }
        }
    };

    public NativeAdRequest(Context context) {
        this.context = context;
    }

    public final void onShown(String tag) {
        // concat builds the event name, e.g. tag home gives home_Native_Show. A null tag would
        // throw.
        AnalyticsLogger.logEvent(tag.concat("_Native_Show"));
    }
}
