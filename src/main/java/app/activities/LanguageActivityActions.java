/*
 * Packs several small language-screen lambdas into one class chosen by kind. invoke serves the
 * Function0 uses, and onSelectionChanged serves the list callback without looking at kind. The
 * kind given at construction must therefore match how the instance is handed out.
 */
package app.activities;

import android.app.Activity;

import app.databinding.ActivityLanguageBinding;
import app.nativeads.NativeAdPresenter;
import app.ui.SelectionCallback;

import app.config.RemoteFlags;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The language screen's small actions, by kind: 0 inflates its binding, 1 gives the Koin
 * parameters of its list adapter (the activity), 2 is the list's selection callback.
 */
public final class LanguageActivityActions implements Function0, SelectionCallback {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageActivityActions(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so kind 1 and any other value all return the parameters holder.
        switch (this.kind) {
            case 0:
                return ActivityLanguageBinding.inflate(this.activity.getLayoutInflater());
            default:
                // The cast fixes the declared type of the single parameter to Activity.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf((Activity) this.activity);
        }
    }

    /**
     * A new pick from the splash flow swaps the screen's native ad for the preloaded refresh ad
     * (KEY_REFRESH_NATIVE, which onCreate preloads only when opened from the splash).
     */
    @Override
    public final void onSelectionChanged() {
        // Both parts must hold. With RemoteFlags.F off, a pick leaves the current ad in place even
        // when the screen was opened from the splash.
        if (this.activity.fromSplash && RemoteFlags.F) {
            ((NativeAdPresenter) ((Lazy) this.activity.presenterLazy).getValue()).refreshAd(false);
        }
    }
}
