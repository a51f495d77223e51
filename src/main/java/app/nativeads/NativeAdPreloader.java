/*
 * Finds or creates the NativeSeparateModel for a key in the static NativeAdViews.keyedModels list,
 * then has that model's controller load an ad with no listener attached. The search takes the
 * first entry with an equal key, so repeated preloads for one key reuse the same model and
 * controller.
 */
package app.nativeads;

import app.ads.nativead.NativeAdViews;
import appopen.ConsentManager;
import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Preloads an ad for a key before any screen shows it. It uses the same shared model list as the
 * presenter.
 */
public final class NativeAdPreloader {
    public final NetworkInfoProvider connectivity;
    public final PreferenceStore prefs;
    public final ConsentManager consentManager;

    public NativeAdPreloader(PreferenceStore prefs, NetworkInfoProvider connectivity, ConsentManager consentManager) {
        this.connectivity = connectivity;
        this.prefs = prefs;
        this.consentManager = consentManager;
    }

    public final void loadNativeAd(android.app.Activity activity, boolean enabled, String key) {
        // When enabled is false, nothing is looked up or created.
        if (enabled) {
            ArrayList keyedModels = NativeAdViews.keyedModels;
            Iterator it = keyedModels.iterator();
            // A linear search for the first model whose key equals key; areEqual also matches two
            // nulls. With the list [A, B], key B gives index 1 and key C leaves -1.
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
            if (index == -1) {
                // Creates the model if none exists, then scans again to find its index.
                keyedModels.add(new NativeSeparateModel(new NativeAdController(this.prefs, this.connectivity, this.consentManager), key));
                // With [A, B], key C is appended, and this rescan finds it at index 2.
                Iterator it2 = keyedModels.iterator();
                int newIndex = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((NativeSeparateModel) it2.next()).key, key)) {
                        index = newIndex;
                        break;
                    }
                    newIndex++;
                }
            }
            if (index != -1) {
                NativeAdController controller = ((NativeSeparateModel) NativeAdViews.keyedModels.get(index)).controller;
                // The key must be set before loadAd, because the ad unit ids are looked up from
                // it.
                controller.key = key;
                // Detaches any screen listener, so the result of this preload is cached rather
                // than delivered to a screen.
                controller.setListener(null);
                // The activity is passed straight to loadAd, and nothing here waits for the
                // result.
                controller.loadAd(activity);
            }
        }
    }

}
