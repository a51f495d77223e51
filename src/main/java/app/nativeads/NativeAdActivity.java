/*
 * Base class for screens that show one native ad slot, through a NativeAdPresenter created lazily
 * on first use. showNativeAd fills the presenter with the frame, layout type, label and key. It
 * binds the presenter to the shared model for that key and shows the ad, or hides the frame when
 * showing is disabled or consent forbids requests. onResume retries the show, onPause cuts
 * callbacks from a running load, and onDestroy deactivates the presenter and destroys its ad.
 */
package app.nativeads;

import android.widget.LinearLayout;

import app.ads.nativead.AdType;
import app.ads.nativead.NativeAdViews;
import app.ads2.AdHostActivity;
import app.screens.ServiceProvider;
import app.screens.ViewBindingFactory;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.LazyKt;

public abstract class NativeAdActivity extends AdHostActivity {
    /**
     * Holds a Kotlin Lazy typed as Object, so every use casts it back and calls getValue.
     * SYNCHRONIZED mode yields one presenter even if threads race on first access.
     */
    public final Object presenterLazy;

    public NativeAdActivity() {
        ViewBindingFactory bindingFactory = new ViewBindingFactory(15, this);
        presenterLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, bindingFactory, 14));
    }

    @Override
    public final void onDestroy() {
        NativeAdPresenter presenter = (NativeAdPresenter) ((kotlin.Lazy) presenterLazy).getValue();
        // Clearing active first keeps showCurrentAd from starting another request, and a swallowed
        // exception cannot stop super.onDestroy from running.
        try {
            presenter.active = false;
            presenter.destroyAd();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdPresenter presenter = (NativeAdPresenter) ((kotlin.Lazy) presenterLazy).getValue();
        // Only an in-flight load has callbacks to cut, so a result arriving while paused reaches
        // no listener; setListener(null) also calls onDetached on the old listener.
        if (presenter.loading) {
            NativeSeparateModel currentModel = presenter.currentModel;
            if (currentModel != null) {
                currentModel.controller.setListener(null);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdPresenter presenter = (NativeAdPresenter) ((kotlin.Lazy) presenterLazy).getValue();
        // With reload false, this requests an ad only when none is shown and no load is running.
        presenter.showCurrentAd(false);
    }

    public final void showNativeAd(boolean enabled, LinearLayout adFrame, int adTypeValue, String label, String key) {
        NativeAdPresenter presenter = (NativeAdPresenter) ((kotlin.Lazy) presenterLazy).getValue();
        // Pick the ad layout whose value matches the requested one
        ArrayList matchingTypes = new ArrayList();
        java.util.List entries = AdType.ENTRIES;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((AdType) next).value == adTypeValue) {
                matchingTypes.add(next);
            }
        }
        // adTypeValue must equal some AdType value, or get(0) throws IndexOutOfBoundsException; if
        // several match, the first in ENTRIES order is used.
        AdType adType = (AdType) matchingTypes.get(0);
        presenter.adFrame = adFrame;
        presenter.active = true;
        presenter.adType = adType;
        presenter.label = label;
        presenter.key = key;
        if (enabled && presenter.consentManager.consentInformation.canRequestAds()) {
            int index = presenter.findOrCreateModelIndex(key);
            if (index != -1) {
                presenter.currentModel = (NativeSeparateModel) NativeAdViews.keyedModels.get(index);
                presenter.canShow = true;
                presenter.showCurrentAd(false);
                return;
            }
            presenter.hideFrame();
            return;
        }
        presenter.hideFrame();
    }
}
