/*
 * Action that starts an untimed interstitial load on the InterstitialManager for the stored
 * activity and returns Unit.
 */
package app.ads;

import app.common.SharedInitializer;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Kind 0 loads Facebook and any other kind loads AdMob. Each call gets a fresh SharedInitializer, which
 * nothing keeps afterwards.
 */
public final class AdWaitSupplier implements Function0 {
    public final Activity activity;
    public final InterstitialManager loader;
    public final int kind;

    public AdWaitSupplier(InterstitialManager interstitialManager, Activity activity, int kind) {
        this.kind = kind;
        this.loader = interstitialManager;
        this.activity = activity;
    }

    /**
     * Returns right after the load call; the load's outcome is neither awaited nor reported here.
     */
    @Override
    public final Object invoke() {
        SharedInitializer initializer;
        switch (this.kind) {
            case 0:
                initializer = new SharedInitializer(5);
                this.loader.loadFacebookAd(this.activity, initializer);
                return Unit.INSTANCE;
            default:
                initializer = new SharedInitializer(5);
                this.loader.loadAdmob(this.activity, initializer);
                return Unit.INSTANCE;
        }
    }
}
