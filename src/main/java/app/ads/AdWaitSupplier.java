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
    public final Activity request;
    public final InterstitialManager loader;
    public final int kind;

    public AdWaitSupplier(InterstitialManager interstitialManager, Activity adRequest, int kind) {
        this.kind = kind;
        this.loader = interstitialManager;
        this.request = adRequest;
    }

    @Override
    public final Object invoke() {
        SharedInitializer initializer;
        switch (this.kind) {
            case 0:
                initializer = new SharedInitializer(5);
                this.loader.loadFacebookAd(this.request, initializer);
                return Unit.INSTANCE;
            default:
                initializer = new SharedInitializer(5);
                this.loader.loadAdmob(this.request, initializer);
                return Unit.INSTANCE;
        }
    }
}
