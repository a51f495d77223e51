/*
 * Connects a screen's ad frame to the shared per-key models in NativeAdViews.keyedModels and to
 * the NativeAdController of the selected model. showCurrentAd checks that showing is allowed,
 * shows a shimmer placeholder, attaches presenter callbacks to the controller and asks it to show
 * an ad. The loading flag keeps a second request from starting. refreshAd switches to the refresh
 * key and forces a reload. destroyAd releases whatever ad object is currently held in ad.
 */
package app.nativeads;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.nativead.AdType;
import app.ads.nativead.NativeAdViews;
import app.ads2.AdEventHandler;
import appopen.AppOpenAdManager;
import appopen.ConsentManager;
import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import app.util.ViewUtils;
import app.callbacks.PresenterCallbacks;
import app.ui.listeners.AdCallbackAdapter;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdPresenter {
    public Object ad;
    public LinearLayout adFrame;
    public AdType adType;
    public boolean active;
    public final Activity activity;
    public final AppOpenAdManager appOpenAdManager;
    public boolean canShow;
    public final NetworkInfoProvider connectivity;
    public final PreferenceStore prefs;
    public NativeSeparateModel currentModel;
    public final ConsentManager consentManager;
    public boolean forceRefresh;
    public boolean loading;
    public String key = "";
    public String label = "";

    public NativeAdPresenter(Activity activity, NetworkInfoProvider connectivity, AppOpenAdManager appOpenAdManager, PreferenceStore prefs, ConsentManager consentManager) {
        this.activity = activity;
        this.connectivity = connectivity;
        this.appOpenAdManager = appOpenAdManager;
        this.prefs = prefs;
        this.consentManager = consentManager;
        this.adType = AdType.AD_TYPE_LARGE_CTA_BOTTOM;
    }

    /**
     * Models live in the shared NativeAdViews.keyedModels list. NativeAdPreloader and presenters
     * with the same key therefore reuse the same controller and its preloaded ad.
     */
    public final int findOrCreateModelIndex(String key) {
        ArrayList keyedModels = NativeAdViews.keyedModels;
        Iterator it = keyedModels.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((NativeSeparateModel) it.next()).key, key)) {
                break;
            }
            index++;
        }
        // A missing key gets a model with a fresh controller appended, and the list is searched
        // again, so the result is the new last index.
        if (index == -1) {
            keyedModels.add(new NativeSeparateModel(new NativeAdController(this.prefs, this.connectivity, this.consentManager), key));
            Iterator it2 = keyedModels.iterator();
            int newIndex = 0;
            while (it2.hasNext()) {
                if (Intrinsics.areEqual(((NativeSeparateModel) it2.next()).key, key)) {
                    return newIndex;
                }
                newIndex++;
            }
            return -1;
        }
        return index;
    }

    public final void hideFrame() {
        if (this.adFrame != null) {
            // The onboarding frame stays visible even without an ad
            if (Intrinsics.areEqual(this.key, "KEY_ONBOARDING_NATIVE")) {
                ViewUtils.show(this.adFrame);
                return;
            }
            ViewUtils.hide(this.adFrame);
        }
    }

    public final void showCurrentAd(boolean reload) {
        // Each of the three conditions hides the frame, which for the onboarding key still leaves
        // it visible.
        if (!this.canShow || this.prefs.isAdsRemoved() || !this.consentManager.consentInformation.canRequestAds()) {
            hideFrame();
            return;
        }
        NativeSeparateModel model = this.currentModel;
        if (model != null) {
            NativeAdController controller = model.controller;
            if (this.active) {
                this.appOpenAdManager.listener = new AdCallbackAdapter(this);
                // A reload replaces a shown ad, but never while a load is running; loading set to
                // true blocks repeat calls until it is cleared.
                if ((this.ad == null || reload) && !this.loading) {
                    this.loading = true;
                    ViewUtils.show(this.adFrame);
                    // The placeholder appears only when nothing is shown, so a reload keeps the
                    // old ad visible until the new one replaces it.
                    if (this.ad == null) {
                        NativeAdViews.showShimmerPlaceholder(this.adFrame, this.activity, this.adType);
                    }
                    controller.setListener(new PresenterCallbacks(9, this, reload));
                    String key = this.key;
                    LinearLayout adFrame = this.adFrame;
                    // forceRefresh becomes the controller's reload argument, so the next ad is
                    // preloaded after showing only when refreshAd asked for it.
                    controller.showAd(this.activity, key, adFrame, this.adType, this.forceRefresh, new AdEventHandler(this, 1, controller));
                }
            }
        }
    }

    public final void destroyAd() {
        Object currentAd = this.ad;
        if (currentAd != null) {
            // Only three ad classes are destroyed: the AdMob NativeAd and the Facebook
            // NativeBannerAd and NativeAd; any other object is just dropped.
            if (currentAd instanceof NativeAd) {
                ((NativeAd) currentAd).destroy();
            } else if (currentAd instanceof NativeBannerAd) {
                ((NativeBannerAd) currentAd).destroy();
            } else if (currentAd instanceof com.facebook.ads.NativeAd) {
                ((com.facebook.ads.NativeAd) currentAd).destroy();
            }
        }
        this.ad = null;
    }

    public final void refreshAd(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        if (this.currentModel != null && this.canShow && !this.prefs.isAdsRemoved() && this.consentManager.consentInformation.canRequestAds()) {
            // Refresh needs a current model, so showNativeAd must have run with ads allowed. The
            // key is switched even when it already matches.
            this.key = "KEY_REFRESH_NATIVE";
            NativeSeparateModel model = this.currentModel;
            // A model already on the refresh key is reused; otherwise the refresh model is looked
            // up or created in the shared list.
            if (Intrinsics.areEqual(model != null ? model.key : null, "KEY_REFRESH_NATIVE")) {
                showCurrentAd(true);
                return;
            }
            int index = findOrCreateModelIndex(this.key);
            if (index != -1) {
                this.currentModel = (NativeSeparateModel) NativeAdViews.keyedModels.get(index);
                showCurrentAd(true);
            }
        }
    }
}
