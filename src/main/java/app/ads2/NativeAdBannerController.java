/*
 * Holds the state of one native ad slot on an activity: the frame, the layout type and tag, the ad
 * on screen, and the flags that gate loading. loadAd either hides the frame or asks the shared
 * NativeAdManager to show an ad. For that it installs a NativeBannerCallback on the manager and
 * passes an AdEventHandler, which stores the shown ad back in adObject. destroyAd releases that
 * ad. Until a host sets wantsShow, pending and adFrame, loadAd can do nothing but hide.
 */
package app.ads2;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.nativead.AdType;
import app.ads.nativead.NativeAdViews;
import app.billing.PreferenceStore;
import app.util.ViewUtils;
import app.ui.listeners.AdCardHolder;
import appopen.AppOpenAdManager;
import appopen.ConsentManager;

import callbacks.NativeBannerCallback;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import app.config.RemoteFlags;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBannerController {
    public final NativeAdManager manager;
    public final PreferenceStore prefs;
    public final ConsentManager consentManager;
    public final Activity activity;
    /**
     * Defaults to the empty string and is reported through NativeAdRequest.onShown when an ad is
     * displayed.
     */
    public String adTag;
    public AdType adType;
    /**
     * The displayed ad, an AdMob or Facebook object, or null. While it is non-null, loadAd(false)
     * does not request another.
     */
    public Object adObject;
    public LinearLayout adFrame;
    /**
     * True from the moment loadAd asks the manager until AdEventHandler clears it. It prevents a
     * second concurrent request.
     */
    public boolean loading;
    /**
     * Set by the host's showAd and cleared on destroy. loadAd only loads while it is true.
     */
    public boolean pending;
    /**
     * Set only by AdHostFragment.showAd when showing is allowed. loadAd hides the frame while it
     * is false.
     */
    public boolean wantsShow;
    public final AppOpenAdManager appOpenAdManager;

    public NativeAdBannerController(Activity activity, NativeAdManager manager, AppOpenAdManager appOpenAdManager, PreferenceStore prefs, ConsentManager consentManager) {
        Intrinsics.checkNotNullParameter(activity, "mContext");
        this.activity = activity;
        this.manager = manager;
        this.appOpenAdManager = appOpenAdManager;
        this.prefs = prefs;
        this.consentManager = consentManager;
        this.adTag = "";
        // The layout used when no host has chosen a type.
        this.adType = AdType.AD_TYPE_LARGE_CTA_BOTTOM;
    }

    /**
     * A value of any other type is dropped without a destroy call.
     */
    public final void destroyAd() {
        Object obj = this.adObject;
        if (obj != null) {
            if (obj instanceof NativeAd) {
                ((NativeAd) obj).destroy();
            } else if (obj instanceof NativeBannerAd) {
                ((NativeBannerAd) obj).destroy();
            } else if (obj instanceof com.facebook.ads.NativeAd) {
                ((com.facebook.ads.NativeAd) obj).destroy();
            }
        }
        // Cleared in every case, so the next loadAd(false) requests a fresh ad.
        this.adObject = null;
    }

    public final void loadAd(boolean reload) {
        // Hiding takes precedence over pending: with wantsShow false, ads removed or no consent,
        // the frame is hidden if it is set.
        if (!this.wantsShow || this.prefs.isAdsRemoved() || !this.consentManager.consentInformation.canRequestAds()) {
            LinearLayout linearLayout = this.adFrame;
            if (linearLayout != null) {
                ViewUtils.hide(linearLayout);
            }
        } else if (this.pending) {
            // Installed again on each loadAd while pending is true, replacing whatever listener
            // the app-open manager held.
            this.appOpenAdManager.listener = new AdCardHolder(this);
            // For example, with an ad shown and reload false nothing happens. With reload true a
            // new request starts unless one is already loading.
            if (this.adObject == null || reload) {
                if (!this.loading) {
                    this.loading = true;
                    LinearLayout frame = this.adFrame;
                    // Throws if no frame has been assigned yet.
                    if (frame == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                        throw null;
                    }
                    ViewUtils.show(frame);
                    // The shimmer placeholder appears only when nothing is on screen, so a reload
                    // over an existing ad skips it.
                    if (this.adObject == null) {
                        LinearLayout placeholderFrame = this.adFrame;
                        if (placeholderFrame == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                            throw null;
                        }
                        NativeAdViews.showShimmerPlaceholder(placeholderFrame, this.activity, this.adType);
                    }
                    // setCallback calls onDetached on the callback it replaces.
                    this.manager.setCallback(new NativeBannerCallback(8, this, reload));
                    NativeAdManager manager = this.manager;
                    LinearLayout targetFrame = this.adFrame;
                    if (targetFrame == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                        throw null;
                    }
                    AdType currentType = this.adType;
                    // The remote flag is passed as showShimmer. When true, the manager starts
                    // loading the next ad right after displaying one.
                    boolean preload = RemoteFlags.w;
                    // reload becomes forceLoad: when true, the manager only starts a load instead
                    // of showing its cached ad.
                    manager.showAd(this.activity, targetFrame, currentType, preload, reload, new AdEventHandler(this, 0, manager));
                }
            }
        }
    }
}
