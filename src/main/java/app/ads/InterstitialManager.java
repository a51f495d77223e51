/*
 * Loads and shows interstitials from AdMob and Facebook, rotating through string-resource ids for
 * each network. Each load takes a fallback Function0 that tries the other network.
 * showInterstitial stores the caller's LoadCallback, then does one of three things: shows a ready
 * ad through showAfterDelay and showAdOrFallback, starts a timed load through tryLoadInterstitial,
 * or reports false and preloads through loadAdIfNeeded. Timed loads show a loading dialog and post
 * timeoutRunnable on the main-thread handler. The per-network request flags, rotation indexes, ad
 * objects and dialog are mutable fields shared by these paths and by the listener classes they
 * pass this to.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import app.config.RemoteFlags;

import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import app.util.SystemHelper;
import app.screens.DeferredTask;
import appopen.ConsentManager;
import appopen.LoadingDialogHelper;
import android.app.Activity;
import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialManager {
    public final NetworkInfoProvider networkChecker;
    public final PreferenceStore prefs;
    public final ConsentManager consentManager;
    public final Handler handler;
    /**
     * Cleared before each request on that network, and set true only in the constructor within
     * this class; while false, further load calls on that network are refused.
     */
    public boolean admobRequestAllowed;
    public boolean facebookRequestAllowed;
    /**
     * Set when timeoutRunnable is posted and never cleared within this class, so later timed loads
     * skip both the dialog and a new timeout.
     */
    public boolean timeoutPending;
    public final DeferredTask timeoutRunnable;
    public LoadCallback callback;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    /**
     * Holds the current loading dialog; startTimeout replaces it and stopTimer dismisses it.
     */
    public LoadingDialogHelper loadingDialog;
    public InterstitialAd facebookAd;
    public final Integer[] admobAdUnitIds;
    public final Integer[] facebookPlacementIds;
    public int admobIndex;
    public int facebookIndex;

    public InterstitialManager(PreferenceStore prefs,
            NetworkInfoProvider networkChecker,
            ConsentManager consentManager) {
        this.networkChecker = networkChecker;
        this.prefs = prefs;
        this.consentManager = consentManager;
        this.admobRequestAllowed = true;
        this.facebookRequestAllowed = true;
        this.handler = new Handler(Looper.getMainLooper());
        // Created once and posted by the timed loads as their timeout.
        this.timeoutRunnable = new DeferredTask(17, this);
        // Ad unit string resources, used in rotation
        this.admobAdUnitIds = new Integer[] {
                Integer.valueOf(2131886109),
                Integer.valueOf(2131886110)
        };
        // Three placement resources rotated by nextFacebookPlacementId.
        this.facebookPlacementIds = new Integer[] {
                Integer.valueOf(2131886216),
                Integer.valueOf(2131886217),
                Integer.valueOf(2131886218)
        };
    }

    /**
     * Static helper that dismisses the current loading dialog; any failure is swallowed.
     */
    public static final void stopTimer(InterstitialManager manager, Activity context) {
        try {
            LoadingDialogHelper loadingDialog = manager.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismissIfSafe(context);
            }
        } catch (Exception ex) {
            // Ignored
        }
    }

    /**
     * Bit 4 of flag replaces tag with "". For example, showInterstitial passes 12, and 12 & 4 = 4,
     * so its null tag becomes "". Ads removed, offline, enabled false or an exception all end in
     * onResult(false).
     */
    public static void tryLoadInterstitial(InterstitialManager manager, Activity context, boolean enabled,
            String tag, int flag) {
        // Only bit 4 is tested; for example, a flag of 8 keeps the given tag.
        if ((flag & 4) != 0) {
            tag = "";
        }

        try {
            if (!manager.prefs.isAdsRemoved()) {
                if (manager.networkChecker.isOnline()) {
                    if (enabled) {
                        if (RemoteFlags.t) {
                            AdLoadSupplier afs = new AdLoadSupplier(manager, context, tag, 0);
                            // AdMob goes first, with AdLoadSupplier mode 0 as the fallback, and
                            // keepDialog is passed as true.
                            manager.loadAdmobWithTimeout(context, tag, true, afs);
                        } else {
                            AdLoadSupplier afs = new AdLoadSupplier(manager, context, tag, 1);
                            // Facebook goes first instead, with AdLoadSupplier mode 1 as its
                            // fallback.
                            manager.loadFacebookAdWithTimeout(context, tag, true, afs);
                        }
                        // Returning here skips the onResult(false) below and leaves the result to
                        // the load path.
                        return;
                    }
                }
            }
            LoadCallback cb = manager.callback;
            if (cb != null) {
                cb.onResult(false);
            }
        } catch (Exception ex) {
            LoadCallback cb = manager.callback;
            if (cb != null) {
                cb.onResult(false);
            }
        }
    }

    /**
     * With RemoteFlags.B set, a loading dialog appears and AdLoadRunnable runs 1000 ms later. If setting
     * that up throws, the ad is shown at once instead.
     */
    public final void showAfterDelay(Activity context, String tag, String counterKey) {
        if (RemoteFlags.B) {
            try {
                LoadCallback cb = this.callback;
                if (cb != null) {
                    cb.onFinished();
                }
                LoadingDialogHelper loadingDialog = new LoadingDialogHelper(context);
                loadingDialog.show(context);
                AdLoadRunnable adRunnable = new AdLoadRunnable(loadingDialog, context, this, tag, counterKey);
                handler.postDelayed(adRunnable, 1000L);
                return;
            } catch (Exception ex) {
                // The fallback path shows the ad without the 1000 ms wait, after onFinished may
                // already have been sent.
                showAdOrFallback(context, tag, counterKey);
                return;
            }
        }
        showAdOrFallback(context, tag, counterKey);
    }

    /**
     * The index is reset only after it has run past the end. With two ids, calls return entries 0,
     * 1, 0, 1, and admobIndex sits at 2 between the second and third call.
     */
    public final String nextAdmobAdUnitId(Activity context) {
        int idx = admobIndex;
        Integer[] ids = admobAdUnitIds;
        // Checking before indexing keeps access in bounds, even though the increment below can
        // reach ids.length.
        if (idx >= ids.length) {
            admobIndex = 0;
        }
        int res = ids[admobIndex].intValue();
        admobIndex++;
        String id = context.getString(res);
        // Throws if getString returns null, so callers always receive a non-null id.
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        return id;
    }

    /**
     * This uses the same rotation over three ids, giving 0, 1, 2, 0. facebookIndex can equal 3
     * between calls.
     */
    public final String nextFacebookPlacementId(Activity context) {
        int idx = facebookIndex;
        Integer[] ids = facebookPlacementIds;
        if (idx >= ids.length) {
            facebookIndex = 0;
        }
        int res = ids[facebookIndex].intValue();
        facebookIndex++;
        String id = context.getString(res);
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        return id;
    }

    /**
     * Same rule as the fallback manager: a stored admobAd is enough; otherwise Facebook must be
     * loaded and not invalidated.
     */
    public final boolean isAdReady() {
        if (admobAd == null) {
            InterstitialAd fb = facebookAd;
            if (fb == null) {
                return false;
            }
            if (!fb.isAdLoaded()) {
                return false;
            }
            if (facebookAd == null) {
                return false;
            }

            if (facebookAd.isAdInvalidated()) {
                return false;
            }
        }
        return true;
    }

    public final void loadAdmob(Activity context, Function0 or) {
        // Consent is checked before the flag, so a call without consent runs the fallback without
        // using up the request slot.
        if (!consentManager.consentInformation.canRequestAds()) {
            or.invoke();
            return;
        }
        // Unlike loadAdmobWithTimeout, a blocked request here returns silently with no callback.
        if (!admobRequestAllowed)
            return;
        admobRequestAllowed = false;
        String adUnitId = nextAdmobAdUnitId(context);
        AdRequest.Builder rc = new AdRequest.Builder(22);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                context,
                adUnitId,
                new AdRequest(rc),
                new AdRequestCallback(context, this, or));
    }

    public final void loadAdmobWithTimeout(Activity context, String tag, boolean keepDialog, Function0 or) {
        if (!consentManager.consentInformation.canRequestAds()) {
            or.invoke();
            return;
        }
        if (!admobRequestAllowed) {
            LoadCallback cb = this.callback;
            if (cb != null) {
                cb.onResult(false);
            }
            return;
        }
        admobRequestAllowed = false;
        // The timer dialog and timeout are armed only once while one is pending. The delay is
        // RemoteFlags.j * 1000 ms, so 5 gives 5000 ms.
        if (!timeoutPending) {
            // startTimeout shows the dialog before the timeout is posted, and both use
            // RemoteFlags.j * 1000 ms.
            startTimeout(context);
            if (!timeoutPending) {
                timeoutPending = true;
                handler.postDelayed(timeoutRunnable, RemoteFlags.j * 1000);
            }
        }
        String adUnitId = nextAdmobAdUnitId(context);
        AdRequest.Builder rc = new AdRequest.Builder(22);
        // AdFetchCallback receives tag, keepDialog and the fallback, while loadAdmob uses
        // AdRequestCallback without them.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                context,
                adUnitId,
                new AdRequest(rc),
                new AdFetchCallback(context, this, tag, keepDialog, or));
    }

    /**
     * This is the Facebook counterpart of loadAdmobWithTimeout. When RemoteFlags.y is false, the fallback
     * runs at once, and a blocked request reports onResult(false).
     */
    public final void loadFacebookAdWithTimeout(Activity context, String tag, boolean keepDialog, Function0 or) {
        // With Facebook disabled, the fallback runs at once, before the flag or the timeout is
        // touched.
        if (!RemoteFlags.y) {
            or.invoke();
            return;
        }
        if (!facebookRequestAllowed) {
            LoadCallback cb = this.callback;
            if (cb != null) {
                cb.onResult(false);
            }
            return;
        }
        // From here on the Facebook path matches loadAdmobWithTimeout, sharing the same
        // timeoutPending and timeoutRunnable.
        facebookRequestAllowed = false;
        if (!timeoutPending) {
            startTimeout(context);
            if (!timeoutPending) {
                timeoutPending = true;
                handler.postDelayed(timeoutRunnable, RemoteFlags.j * 1000);
            }
        }
        String adUnitId = nextFacebookPlacementId(context);
        InterstitialAd interstitialAd = new InterstitialAd(context, adUnitId);
        // InterstitialListener gets the ad object, tag, keepDialog and fallback to handle the load
        // result.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialListener(this, keepDialog, or, interstitialAd, tag, context))
                .build());
    }

    public final void loadFacebookAd(Activity context, Function0 or) {
        if (!RemoteFlags.y) {
            or.invoke();
            return;
        }
        // As in loadAdmob, a blocked request returns without any callback.
        if (!facebookRequestAllowed)
            return;
        facebookRequestAllowed = false;
        String adUnitId = nextFacebookPlacementId(context);
        InterstitialAd interstitialAd = new InterstitialAd(context, adUnitId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdapter(this, or, interstitialAd, context))
                .build());
    }

    /**
     * Preload only: nothing here calls callback, and exceptions are swallowed.
     */
    public final void loadAdIfNeeded(Activity context, boolean enabled) {
        try {
            if (!prefs.isAdsRemoved()) {
                if (networkChecker.isOnline()) {
                    if (enabled) {
                        // A ready ad on either network stops the preload; for example, a stored
                        // admobAd skips both loads.
                        if (!isAdReady()) {
                            if (RemoteFlags.t) {
                                AdWaitSupplier adws = new AdWaitSupplier(this, context, 0);
                                loadAdmob(context, adws);
                            } else {
                                AdWaitSupplier adws = new AdWaitSupplier(this, context, 1);
                                loadFacebookAd(context, adws);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Ignored
        }
    }

    public final void showAdmobAd(Activity context, String tag, String counterKey) {
        try {
            // SystemHelper.dismissed or running also blocks showing and gives onResult(false).
            if (this.admobAd != null && !SystemHelper.dismissed && !SystemHelper.running) {
                if (callback != null)
                    callback.onFinished();
                com.google.android.gms.ads.interstitial.InterstitialAd admobAd = this.admobAd;
                if (admobAd != null) {
                    // The listener is attached before show is called.
                    admobAd.setFullScreenContentCallback(new InterstitialEventListener(this, context, tag));
                    // The field is read again before show, and show is skipped if it is null by
                    // then.
                    com.google.android.gms.ads.interstitial.InterstitialAd shownAd = this.admobAd;
                    if (shownAd != null) {
                        shownAd.show(context);
                    }
                }
                // showInterstitial passes "" here, so that path never writes the counter.
                // Otherwise prefs.putInt is called with 0 and counterKey after the show.
                if (Intrinsics.areEqual(counterKey, ""))
                    return;
                prefs.putInt(0, counterKey);
            } else {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    public final void showFacebookAdNow(String counterKey) {
        try {
            InterstitialAd fbAdTmp = facebookAd;
            if (fbAdTmp != null && !SystemHelper.dismissed && !SystemHelper.running) {
                if (fbAdTmp.isAdLoaded()) {
                    // Only a loaded, non-invalidated ad is shown; any other state falls through to
                    // clearing facebookAd.
                    if (!fbAdTmp.isAdInvalidated()) {
                        if (callback != null) {
                            callback.onFinished();
                        }
                        if (facebookAd != null) {
                            // The field is shown rather than fbAdTmp, and the show is skipped if
                            // the field is null by then.
                            facebookAd.show();
                        }
                        if (Intrinsics.areEqual(counterKey, ""))
                            return;
                        // As in showAdmobAd, the counter write is skipped for an empty key.
                        prefs.putInt(0, counterKey);
                        return;
                    }
                }
                // Loaded ad is no longer usable
                facebookAd = null;
                if (callback != null) {
                    callback.onResult(false);
                }
            } else {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    /**
     * Starts the dialog side of a timed load; onFinished is sent to the callback before the dialog
     * appears.
     */
    public final void startTimeout(Activity context) {
        if (callback != null) {
            callback.onFinished();
        }
        if (loadingDialog != null) {
            // Any earlier dialog is dismissed first, so only the new one stays referenced.
            loadingDialog.dismiss();
        }
        // The dialog is built with the same RemoteFlags.j * 1000 ms delay that both callers use
        // when posting timeoutRunnable.
        loadingDialog = new LoadingDialogHelper(context, RemoteFlags.j * 1000);
        loadingDialog.show(context);
    }

    /**
     * In the AdMob-first branch, Facebook is tried only when no AdMob ad is set. In the other
     * branch, AdMob is tried when RemoteFlags.y is false or no usable Facebook ad is loaded.
     */
    public final void showAdOrFallback(Activity context, String tag, String counterKey) {
        // RemoteFlags.t picks the order. For example, with t set, no AdMob ad and y set, Facebook
        // is shown.
        if (RemoteFlags.t) {
            // AdMob first, Facebook as backup
            if (admobAd != null) {
                showAdmobAd(context, tag, counterKey);
            } else {
                if (RemoteFlags.y) {
                    showFacebookAdNow(counterKey);
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        } else {
            // Facebook first, AdMob as backup
            if (RemoteFlags.y && (admobAd == null || facebookAd != null && facebookAd.isAdLoaded()
                    && !facebookAd.isAdInvalidated())) {
                // Facebook is shown when it is enabled and either usable or the only option. For
                // example, facebookAd null with admobAd null still calls showFacebookAdNow, which
                // reports onResult(false).
                showFacebookAdNow(counterKey);
            } else {
                // Reached when Facebook is disabled, or when Facebook is enabled, admobAd is set
                // and facebookAd is not usable.
                if (admobAd != null) {
                    showAdmobAd(context, tag, counterKey);
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        }
    }

    public final void showInterstitial(Activity context, boolean enabled, LoadCallback cb,
            String tag) {

        // Stored first, so the show and load methods below report to cb through the shared field.
        callback = cb;
        // Besides the conditions checked in the other show paths, SystemHelper.shown also blocks
        // here.
        if (!prefs.isAdsRemoved()
                && enabled && !SystemHelper.shown
                && !SystemHelper.dismissed
                && !SystemHelper.running) {

            if (isAdReady()) {
                showAfterDelay(context, tag, "");
            } else {
                // With RemoteFlags.u set, a load with timeout starts and cb waits for its result.
                // Otherwise cb gets onResult(false) now and a load is started for a later call.
                if (RemoteFlags.u) {
                    tryLoadInterstitial(this, context, enabled, null, 12);
                } else {
                    // cb is answered before the preload, which never calls it.
                    cb.onResult(false);
                    // preload for the next call
                    loadAdIfNeeded(context, enabled);
                }
            }
        } else {
            // Blocked requests report false directly, and no load is started.
            cb.onResult(false);
        }
    }
}
