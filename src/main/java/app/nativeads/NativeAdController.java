/*
 * Loads, caches and shows native ads for one key, using AdMob and Facebook Audience Network, one
 * of them tried first and the other as fallback. loadAd starts a request only when ads are
 * allowed, the device is online, nothing is cached and no request is running. The idle flag guards
 * that last case. showAd records the key, which picks the ad unit ids for loads, then renders
 * whichever ad is cached and may start the next load. Failures and blocked loads go through
 * clearAd or straight to the listener's onAdFailed. setListener swaps that listener and tells the
 * old one it was detached.
 */
package app.nativeads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;


import android.content.Context;
import android.os.RemoteException;
import android.widget.LinearLayout;

import app.R;
import app.ads.nativead.NativeAdRequest;
import app.ads.nativead.NativeAdKind;
import app.ads.nativead.AdType;
import app.ads.nativead.NativeAdCallback;
import app.ads.nativead.NativeAdViews;
import app.ads2.NativeAdLoadListener;
import appopen.ConsentManager;
import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import app.handlers.NativeAdFailedHandler;
import app.screens.TaskDispatcher;

import com.google.android.gms.ads.VideoOptions;


import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.Sb;
import app.config.RemoteFlags;

import ads.client.U0_2;

import l2.i;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Holds at most one cached ad per network for a single key. Here idle is true when a
 * new request may start. It is false while a request is in flight.
 */
public final class NativeAdController {
    public Sb admobNativeAd;
    public NativeAdCallback adListener;
    public final NetworkInfoProvider connectivity;
    public final PreferenceStore prefs;
    public final ConsentManager consentManager;
    public NativeAd facebookNativeAd;
    public NativeAdRequest adRequest;
    /**
     * Set false by loadAd and back to true by clearAd; while false, loadAd does nothing, so only
     * one request runs at a time.
     */
    public boolean idle = true;
    /**
     * Written by showAd and read by both id lookups; the empty default maps to no resource.
     */
    public String key = "";

    public NativeAdController(PreferenceStore prefs, NetworkInfoProvider connectivity, ConsentManager consentManager) {
        this.prefs = prefs;
        this.connectivity = connectivity;
        this.consentManager = consentManager;
    }

    public final String getFacebookPlacementId(Context context) {
        String key = this.key;
        int hashCode = key.hashCode();
        int resId;
        // Each hash test is only a quick filter; the equals call decides, so a different key with
        // the same hash still ends in -1.
        if (hashCode != -1869159202) {
            if (hashCode != -764555237) {
                if (hashCode == 1897673915 && key.equals("KEY_ONBOARDING_NATIVE")) {
                    resId = R.string.ad_unit_main_native_onboard;
                } else {
                    resId = -1;
                }
            } else if (key.equals("KEY_REFRESH_NATIVE")) {
                resId = R.string.ad_unit_main_native_refresh;
            } else {
                resId = -1;
            }
        } else if (key.equals("KEY_LANGUAGE_NATIVE")) {
            resId = R.string.ad_unit_main_native_language;
        } else {
            resId = -1;
        }
        // resId stays -1 for any other key, and getString(-1) throws Resources.NotFoundException.
        return context.getString(resId);
    }

    /**
     * Same key-to-resource mapping as getFacebookPlacementId, but it returns the AdMob ad unit id. An
     * unknown key throws here too.
     */
    public final String getAdmobAdUnitId(Context context) {
        String key = this.key;
        int hashCode = key.hashCode();
        int resId;
        if (hashCode != -1869159202) {
            if (hashCode != -764555237) {
                if (hashCode == 1897673915 && key.equals("KEY_ONBOARDING_NATIVE")) {
                    resId = R.string.ad_unit_id_native_onboard;
                } else {
                    resId = -1;
                }
            } else if (key.equals("KEY_REFRESH_NATIVE")) {
                resId = R.string.ad_unit_id_native_refresh;
            } else {
                resId = -1;
            }
        } else if (key.equals("KEY_LANGUAGE_NATIVE")) {
            resId = R.string.ad_unit_id_native_language;
        } else {
            resId = -1;
        }
        return context.getString(resId);
    }

    /**
     * The flag picks which cache to drop; the other network's cached ad is kept.
     */
    public final void clearAd(boolean facebook) {
        if (facebook) {
            this.facebookNativeAd = null;
        } else {
            this.admobNativeAd = null;
        }
        // Resetting idle lets the next loadAd start a fresh request, and nulling the tracker's
        // callback keeps a late result from the dropped request from reaching this controller.
        this.idle = true;
        NativeAdRequest tracker = this.adRequest;
        if (tracker != null) {
            tracker.callback = null;
        }
        this.adRequest = null;
        NativeAdCallback listener = this.adListener;
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    public final void loadAd(Context context) {
        // When ads are removed or the device is offline, the listener gets onAdFailed right away.
        if (!this.prefs.isAdsRemoved() && this.connectivity.isOnline()) {
            // With an ad already cached or a request in flight, this returns without any callback,
            // so a caller waiting on the listener hears only from the running or earlier request.
            if (this.admobNativeAd == null && this.facebookNativeAd == null && this.idle) {
                this.idle = false;
                // Try one network first and fall back to the other one
                if (RemoteFlags.t) {
                    // The KeyedFallbackLoad is the nextAction that each loader below invokes when
                    // it skips its own network.
                    loadAdmobAd(context, getAdmobAdUnitId(context), new KeyedFallbackLoad(this, context, 0));
                } else {
                    loadFbAd(context, getFacebookPlacementId(context), new KeyedFallbackLoad(this, context, 1));
                }
            }
            return;
        }
        NativeAdCallback listener = this.adListener;
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    public final void loadAdmobAd(Context context, String adUnitId, Function0 nextAction) {
        try {
            // Without consent, AdMob is not contacted at all and control passes to nextAction.
            if (!this.consentManager.consentInformation.canRequestAds()) {
                nextAction.invoke();
                return;
            }
            NativeAdRequest tracker = new NativeAdRequest(context);
            tracker.adFormat = "Native";
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
            builder.forNativeAd(new TaskDispatcher(tracker, 16, this));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder(17);
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            try {
                builder.b.l3(new P8(4, false, -1, false, 1, new U0_2(videoOptions), false, 0, 0, false, 1 - 1));
            } catch (RemoteException e) {
                i.j("Failed to specify native ad options", e);
            }
            // The tracker's callback is set before the request is sent, so a failure reported
            // during loading already finds its handler.
            tracker.callback = new NativeAdFailedHandler(this, tracker, nextAction, 9);
            builder.withAdListener(tracker.adListener);
            AdLoader adLoader = builder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder(22);
            adLoader.loadAd(new AdRequest(requestBuilder));
        } catch (Exception | OutOfMemoryError | NoClassDefFoundError | NoSuchMethodError e) {
            clearAd(false);
        }
    }

    public final void loadFbAd(Context context, String placementId, Function0 nextAction) {
        try {
            // When RemoteFlags.z is false, Facebook is skipped and the chain moves straight to
            // nextAction.
            if (!RemoteFlags.z) {
                nextAction.invoke();
                return;
            }
            NativeAd nativeAd = new NativeAd(context, placementId);
            // The load result is delivered to NativeAdLoadListener, which receives this
            // controller, the fallback action and the ad object.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this, nextAction, nativeAd, 1)).build());
        } catch (Exception | OutOfMemoryError | NoClassDefFoundError | NoSuchMethodError e) {
            // Same recovery as the AdMob path, but it drops the Facebook cache.
            clearAd(true);
        }
    }

    /**
     * Passing null only detaches the current listener; onDetached is called on it first either
     * way.
     */
    public final void setListener(NativeAdCallback listener) {
        NativeAdCallback previous = this.adListener;
        if (previous != null) {
            previous.onDetached();
        }
        this.adListener = listener;
    }

    /**
     * A cached AdMob ad takes precedence over Facebook. A Facebook ad is used only if it is loaded
     * and not invalidated; otherwise it is dropped and a new load starts.
     */
    public final void showAd(Context context, String key, LinearLayout adFrame, AdType adType, boolean reload, Function3 onShown) {
        // Stored before anything else, so a loadAd started below asks for the ad units of this
        // key.
        this.key = key;
        PreferenceStore prefs = this.prefs;
        boolean isAdsRemoved = prefs.isAdsRemoved();
        if (!isAdsRemoved) {
            Sb admobAd = this.admobNativeAd;
            if (admobAd == null) {
                NativeAdBase loadedAd = this.facebookNativeAd;
                NativeAdBase currentAd;
                // The Facebook ad is re-read here because the first check used the field as a
                // NativeAdBase. A load only starts if the controller is idle.
                if (loadedAd == null || !loadedAd.isAdLoaded() || (currentAd = this.facebookNativeAd) == null || currentAd.isAdInvalidated()) {
                    // An unusable cached ad is dropped, so loadAd requests a new one.
                    this.facebookNativeAd = null;
                    loadAd(context);
                    return;
                }
                NativeAd facebookAd = this.facebookNativeAd;
                if (facebookAd != null) {
                    try {
                        // Resets the NATIVE_COUNTER_PREF preference to 0 each time an ad is shown.
                        prefs.putInt(0, "NATIVE_COUNTER_PREF");
                        NativeAdViews.showFacebookAd(facebookAd, context, adFrame, adType);
                        onShown.invoke(facebookAd, this.adRequest, NativeAdKind.FB_NATIVE_BANNER_AD);
                        // A shown ad is removed from the cache so it is never shown twice; reload
                        // then fetches its replacement.
                        this.facebookNativeAd = null;
                        if (reload) {
                            loadAd(context);
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else {
                try {
                    prefs.putInt(0, "NATIVE_COUNTER_PREF");
                    // If rendering throws, the catch below swallows it before admobNativeAd is
                    // cleared, so the same ad stays cached for the next attempt.
                    NativeAdViews.showAdmobAd(admobAd, context, adFrame, adType);
                    onShown.invoke(admobAd, this.adRequest, NativeAdKind.NATIVE_AD);
                    this.admobNativeAd = null;
                    // Only the AdMob path drops the request tracker after showing.
                    this.adRequest = null;
                    if (reload) {
                        loadAd(context);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            NativeAdCallback listener = this.adListener;
            if (listener != null) {
                listener.onAdFailed();
            }
        }
    }
}
