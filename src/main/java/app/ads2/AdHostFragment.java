/*
 * The fragment counterpart of AdHostActivity, with the same lazy NativeAdBannerController and
 * pause, resume and destroy handling. It also gives subclasses two ways to fill an ad slot. showAd
 * stores the frame, type and tag on the controller, marks it pending, then either hides the frame
 * or starts a native load. showBannerAd instead puts a new Google banner view into the frame and
 * loads it directly, outside the controller's load path.
 */
package app.ads2;

import android.widget.LinearLayout;

import app.ads.nativead.AdType;
import app.util.ViewUtils;
import app.screens.ServiceProvider;
import app.screens.ViewBindingFactory;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdRequest;

public abstract class AdHostFragment extends BaseFragment {
    public final Object bannerControllerLazy;

    public AdHostFragment() {
        ViewBindingFactory factory = new ViewBindingFactory(14, this);
        // Built on first use under a lock, so every lifecycle method and both show methods use the
        // same controller.
        this.bannerControllerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, factory, 13));
    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdBannerController value = ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue());
        // Detaching during a load calls onDetached on the banner callback so the result skips the
        // paused fragment.
        if (value.loading) {
            value.manager.setCallback(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue()).loadAd(false);
    }

    /**
     * adTypeId must match at least one AdType.value; otherwise list.get(0) throws
     * IndexOutOfBoundsException. Until this runs, wantsShow is false, so the resume-time loadAd
     * can only hide an unset frame.
     */
    public final void showAd(boolean show, LinearLayout adFrame, int adTypeId, String tag) {
        Intrinsics.checkNotNullParameter(adFrame, "adFrame");
        NativeAdBannerController value = ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue());
        // Picks the ad types whose id matches the requested one.
        ArrayList<Object> list = new ArrayList<>();
        java.util.List entries = AdType.ENTRIES;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((AdType) entry).value == adTypeId) {
                list.add(entry);
            }
        }
        // When several entries share the id, the first in ENTRIES wins.
        AdType adType = (AdType) list.get(0);
        value.getClass();
        Intrinsics.checkNotNullParameter(adType, "adType");
        value.adFrame = adFrame;
        // Frame, type, tag and pending are stored even when the slot ends up hidden.
        value.pending = true;
        value.adType = adType;
        value.adTag = tag;
        // Only the show flag and consent are checked here. The ads-removed case is handled inside
        // loadAd, which then hides the frame.
        if (!show || !value.consentManager.consentInformation.canRequestAds()) {
            LinearLayout frame = value.adFrame;
            if (frame != null) {
                ViewUtils.hide(frame);
            }
            return;
        }
        value.wantsShow = true;
        // wantsShow must be set first, because loadAd hides the frame while it is false.
        value.loadAd(false);
    }

    /**
     * The banner variant of the ad slot: a banner for adUnitId in adFrame. Without the show flag,
     * with ads removed or without consent the frame is hidden.
     */
    public final void showBannerAd(boolean show, LinearLayout adFrame, String adUnitId) {
        NativeAdBannerController value = ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue());
        if (!show || value.prefs.isAdsRemoved() || !value.consentManager.consentInformation.canRequestAds()) {
            ViewUtils.hide(adFrame);
            return;
        }
        // A new view is built on every call, and removeAllViews drops whatever the frame held
        // before.
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(requireContext());
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adFrame.removeAllViews();
        adFrame.addView(adView);
        ViewUtils.show(adFrame);
        // The request goes straight to the banner view. No NativeAdManager callback, pending flag
        // or loading flag is involved.
        adView.loadAd(new AdRequest(new AdRequest.Builder(22)));
    }

    @Override
    public final void onDestroy() {
        NativeAdBannerController value = ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue());
        value.getClass();
        // pending is cleared before the ad is destroyed so a later loadAd does nothing. Exceptions
        // are swallowed so super.onDestroy always runs.
        try {
            value.pending = false;
            value.destroyAd();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
