/*
 * Gives activities one lazily built NativeAdBannerController and ties its ad loading to the
 * lifecycle. Resume asks the controller to load, and pause detaches the manager callback while a
 * load is in flight. Destroy clears pending and releases the shown ad. requestAd lets subclasses
 * prefetch through the controller's NativeAdManager with no callback attached.
 */
package app.ads2;

import app.activities.BaseActivity;

import app.screens.ServiceProvider;
import app.screens.ViewBindingFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class AdHostActivity extends BaseActivity {
    public final Object bannerControllerLazy;

    public AdHostActivity() {
        ViewBindingFactory factory = new ViewBindingFactory(13, this);
        // The controller is built on the first getValue, under a lock, so every lifecycle method
        // and requestAd share one instance.
        this.bannerControllerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, factory, 12));
    }

    public final void requestAd(android.app.Activity activity, boolean showAds) {
        NativeAdBannerController value = ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue());
        value.getClass();
        NativeAdManager manager = value.manager;
        // Any earlier callback gets onDetached, so the prefetch result reaches no listener.
        manager.setCallback(null);
        // forceLoad is false, so nothing loads while the manager already caches an AdMob or
        // Facebook ad.
        manager.loadIfNeeded(activity, showAds, false);
    }

    @Override
    public void onDestroy() {
        NativeAdBannerController value = ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue());
        value.getClass();
        try {
            // pending is cleared first so a later loadAd returns without loading. Exceptions are
            // dropped so super.onDestroy still runs.
            value.pending = false;
            value.destroyAd();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        NativeAdBannerController value = ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue());
        // Only an in-flight load needs detaching. This keeps its result from reaching a paused
        // screen.
        if (value.loading) {
            value.manager.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        // The controller's own flags decide whether this hides the frame, loads or does nothing.
        super.onResume();
        ((NativeAdBannerController) ((Lazy) this.bannerControllerLazy).getValue()).loadAd(false);
    }
}
