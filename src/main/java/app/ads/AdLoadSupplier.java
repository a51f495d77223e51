/*
 * Action that starts a timed interstitial load on the InterstitialManager and returns Unit: kind 0
 * calls loadFacebookAdWithTimeout and any other kind calls loadAdmobWithTimeout, both with false
 * and an AdResetSupplier of matching kind.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;

public final class AdLoadSupplier implements Function0 {
    public final Activity activity;
    public final InterstitialManager loader;
    public final String placement;
    public final int kind;

    public AdLoadSupplier(InterstitialManager interstitialManager, Activity activity, String placement, int kind) {
        this.kind = kind;
        this.loader = interstitialManager;
        this.activity = activity;
        this.placement = placement;
    }

    @Override
    public final Object invoke() {
        AdResetSupplier adResetSupplier;
        switch (this.kind) {
            case 0:
                // The AdResetSupplier is the failure action; for either kind it reports false to
                // the manager's callback.
                adResetSupplier = new AdResetSupplier(this.loader, 0);
                this.loader.loadFacebookAdWithTimeout(this.activity, this.placement, false, adResetSupplier);
                return Unit.INSTANCE;
            default:
                adResetSupplier = new AdResetSupplier(this.loader, 1);
                this.loader.loadAdmobWithTimeout(this.activity, this.placement, false, adResetSupplier);
                return Unit.INSTANCE;
        }
    }
}
