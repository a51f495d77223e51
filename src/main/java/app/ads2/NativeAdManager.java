/*
 * Loads and caches one native ad from AdMob or Facebook and draws it into a frame on request. load
 * picks the first network from a remote flag. Through AdLoadTask it falls back to the other
 * network when the first yields nothing, and idle prevents overlapping loads. showAd draws the
 * cached AdMob ad first, otherwise a still-valid Facebook ad, reports it through the caller's
 * onShown, and drops it from the cache. Results and failures go to a single NativeAdCallback,
 * replaced through setCallback. Placement ids rotate round-robin per network.
 */
package app.ads2;

import X2.p1_2;

import android.content.Context;
import android.os.RemoteException;
import android.widget.LinearLayout;

import app.ads.nativead.NativeAdCallback;
import app.ads.nativead.AdType;
import app.ads.nativead.NativeAdKind;
import app.ads.nativead.NativeAdRequest;
import app.ads.nativead.NativeAdViews;
import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import app.screens.TaskDispatcher;
import appopen.ConsentManager;

import com.google.android.gms.ads.VideoOptions;

import com.facebook.ads.NativeAd;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.s8;
import app.config.RemoteFlags;

import ads.client.A0_2;
import ads.client.B0_2;
import ads.client.U0_2;
import ads.client.Z0_2;
import ads.client.r_2;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l2.i;

import com.google.android.gms.ads.AdLoader;

public final class NativeAdManager {
    /**
     * Cached AdMob ad. showAd prefers it over facebookAd and clears it once displayed;
     * reset(false) also clears it.
     */
    public Sb admobAd;
    /**
     * Cached Facebook ad. It is only shown while isAdLoaded is true and isAdInvalidated is false.
     */
    public NativeAd facebookAd;
    /**
     * Request object passed to onShown. It is cleared after an AdMob ad is shown and on reset.
     */
    public NativeAdRequest adRequest;
    public NativeAdCallback adCallback;
    /**
     * Next position in admobAdUnitIds. nextAdmobAdUnitId wraps it to 0.
     */
    public int admobIndex;
    /**
     * Next position in facebookPlacementIds. nextFacebookPlacementId wraps it to 0.
     */
    public int facebookIndex;
    public final NetworkInfoProvider networkInfo;
    public final PreferenceStore prefs;
    public final ConsentManager consentManager;
    // True when no load is in progress.
    public boolean idle;
    /**
     * String resource ids, resolved with Context.getString each time one is picked.
     */
    public final Integer[] admobAdUnitIds;
    public final Integer[] facebookPlacementIds;

    public NativeAdManager(PreferenceStore prefs, NetworkInfoProvider networkInfo, ConsentManager consentManager) {
        this.networkInfo = networkInfo;
        this.prefs = prefs;
        this.consentManager = consentManager;
        this.idle = true;
        this.admobAdUnitIds = new Integer[]{2131886113, 2131886114};
        this.facebookPlacementIds = new Integer[]{2131886220, 2131886221, 2131886222};
    }

    // Cycles through the Facebook placement ids.
    public final String nextFacebookPlacementId(Context context) {
        // The wrap check comes before the read, so the index is always in range. With three ids,
        // successive calls use positions 0, 1, 2, 0, 1 and so on.
        if (this.facebookIndex >= this.facebookPlacementIds.length) {
            this.facebookIndex = 0;
        }
        Number id = this.facebookPlacementIds[this.facebookIndex];
        this.facebookIndex++;
        String string = context.getString(id.intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Cycles through the AdMob ad unit ids.
    public final String nextAdmobAdUnitId(Context context) {
        // With two ids, successive calls use positions 0, 1, 0, 1.
        if (this.admobIndex >= this.admobAdUnitIds.length) {
            this.admobIndex = 0;
        }
        Number id = this.admobAdUnitIds[this.admobIndex];
        this.admobIndex++;
        String string = context.getString(id.intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Runs when a load throws. It drops the ad for the failing network and makes load() usable
     * again. It also unhooks and forgets the request and reports onAdFailed to the current
     * callback.
     */
    public final void reset(boolean facebook) {
        if (facebook) {
            this.facebookAd = null;
        } else {
            this.admobAd = null;
        }
        this.idle = true;
        NativeAdRequest request = this.adRequest;
        if (request != null) {
            request.callback = null;
        }
        this.adRequest = null;
        NativeAdCallback callback = this.adCallback;
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public final void loadIfNeeded(Context context, boolean showAds, boolean forceLoad) {
        // With showAds false, ads removed or no network, nothing loads and the callback hears
        // onAdFailed immediately.
        if (!showAds || this.prefs.isAdsRemoved() || !this.networkInfo.isOnline()) {
            NativeAdCallback callback = this.adCallback;
            if (callback != null) {
                callback.onAdFailed();
                return;
            }
            return;
        }
        // forceLoad skips the cache check. load itself still does nothing while another load is
        // running.
        if (forceLoad) {
            load(context);
        } else if (this.admobAd == null && this.facebookAd == null) {
            load(context);
        }
    }

    public final void load(Context context) {
        // idle becomes false here and is only set back to true by a load listener or by reset.
        if (this.idle) {
            this.idle = false;
            // AdLoadTask kind 0 is the fallback to Facebook after AdMob, and kind 1 the fallback
            // to AdMob after Facebook.
            if (RemoteFlags.t) {
                loadAdmobAd(context, nextAdmobAdUnitId(context), new AdLoadTask(this, context, 0));
            } else {
                loadFacebookAd(context, nextFacebookPlacementId(context), new AdLoadTask(this, context, 1));
            }
        }
    }

    /**
     * When forceLoad is true, nothing is shown on this call. A load is forced and the callback
     * learns the outcome.
     */
    public final void showAd(Context context, LinearLayout adFrame, AdType adType, boolean showShimmer, boolean forceLoad, Function3<Object, Object, Serializable, Object> onShown) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adFrame, "adFrame");
        Intrinsics.checkNotNullParameter(adType, "adType");
        // With ads removed, nothing is shown or loaded, and only the callback is told of the
        // failure.
        if (this.prefs.isAdsRemoved()) {
            NativeAdCallback callback = this.adCallback;
            if (callback != null) {
                callback.onAdFailed();
                return;
            }
            return;
        }
        if (forceLoad) {
            loadIfNeeded(context, true, true);
            return;
        }
        // AdMob wins whenever both networks have a cached ad.
        Sb admobAd = this.admobAd;
        if (admobAd == null) {
            NativeAd loadedAd = this.facebookAd;
            NativeAd currentAd;
            // A Facebook ad is shown only when loaded and not invalidated. Otherwise it is dropped
            // and a new load is requested instead.
            if (loadedAd == null) {
                loadIfNeeded(context, true, false);
            } else if (!loadedAd.isAdLoaded()) {
                this.facebookAd = null;
                loadIfNeeded(context, true, false);
            } else if ((currentAd = this.facebookAd) == null || currentAd.isAdInvalidated()) {
                this.facebookAd = null;
                loadIfNeeded(context, true, false);
            } else {
                NativeAd readyAd = this.facebookAd;
                if (readyAd == null) {
                    return;
                }
                try {
                    // The native counter preference is written with 0 each time an ad is
                    // displayed.
                    this.prefs.putInt(0, "NATIVE_COUNTER_PREF");
                    NativeAdViews.showFacebookAd(readyAd, context, adFrame, adType);
                    // onShown runs before the cache is cleared, so if drawing or onShown throws,
                    // the exception is swallowed and the ad stays cached.
                    onShown.invoke(readyAd, this.adRequest, NativeAdKind.FB_NATIVE_BANNER_AD);
                    this.facebookAd = null;
                    // showShimmer here means start loading the next ad right after this one is
                    // displayed.
                    if (showShimmer) {
                        loadIfNeeded(context, true, false);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            try {
                this.prefs.putInt(0, "NATIVE_COUNTER_PREF");
                NativeAdViews.showAdmobAd(admobAd, context, adFrame, adType);
                onShown.invoke(admobAd, this.adRequest, NativeAdKind.NATIVE_AD);
                // The AdMob branch also forgets adRequest once it has been reported.
                this.admobAd = null;
                this.adRequest = null;
                if (showShimmer) {
                    loadIfNeeded(context, true, false);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void loadFacebookAd(Context context, String placementId, Function0<Object> onFailed) {
        try {
            // With the remote flag off, Facebook is skipped and onFailed runs at once, moving on
            // to the fallback or ending the chain.
            if (!RemoteFlags.z) {
                onFailed.invoke();
                return;
            }
            NativeAd facebookAd = new NativeAd(context, placementId);
            // The listener carries onFailed, so a load error continues the same fallback chain.
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this, onFailed, facebookAd, 0)).build());
        } catch (Exception | OutOfMemoryError | NoClassDefFoundError | NoSuchMethodError e2) {
            // Any throw, including missing SDK classes or out of memory, goes to reset(true),
            // which clears the Facebook side and reports failure.
            reset(true);
        }
    }

    public final void loadAdmobAd(Context context, String adUnitId, Function0<Object> onFailed) {
        try {
            // Without consent, AdMob is skipped the same way and onFailed runs at once.
            if (!this.consentManager.consentInformation.canRequestAds()) {
                onFailed.invoke();
                return;
            }
            NativeAdRequest request = new NativeAdRequest(context);
            request.adFormat = "Native";
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
            builder.forNativeAd(new TaskDispatcher(request, 15, this));
            VideoOptions videoOptions = new VideoOptions(new VideoOptions.Builder(17));
            try {
                builder.b.l3(new P8(4, false, -1, false, 1, new U0_2(videoOptions), false, 0, 0, false, 1 - 1));
            } catch (RemoteException e2) {
                i.j("Failed to specify native ad options", e2);
            }
            // onFailed is the failure handler and is passed on to the listener.
            request.callback = new AdmobNativeLoadListener(this, request, onFailed, 7);
            builder.withAdListener(request.adListener);
            AdLoader loader = builder.build();
            A0_2 adLoader = new A0_2();
            adLoader.d.add("YOUR_TEST_DEVICE_ID");
            B0_2 loadRequest = new B0_2(adLoader);
            Context loaderContext = loader.a;
            S7.a(loaderContext);
            if ((Boolean) s8.c.s()) {
                O7 flag = S7.hb;
                if ((Boolean) r_2.d.c.a(flag)) {
                    l2.b_2.b.execute(new p1_2(loader, 4, loadRequest));
                    return;
                }
            }
            try {
                loader.b.R1(Z0_2.a(loaderContext, loadRequest));
            } catch (RemoteException e2) {
                i.g("Failed to load ad.", e2);
            }
        } catch (Exception | OutOfMemoryError | NoClassDefFoundError | NoSuchMethodError e22) {
            // Any throw while building or sending the AdMob request clears the AdMob side through
            // reset(false).
            reset(false);
        }
    }

    public final void setCallback(NativeAdCallback callback) {
        // The previous callback always gets onDetached, even when it is replaced by itself or by
        // null.
        NativeAdCallback previous = this.adCallback;
        if (previous != null) {
            previous.onDetached();
        }
        this.adCallback = callback;
    }
}
