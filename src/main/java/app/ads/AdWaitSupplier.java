package app.ads;

import app.db.ResultHolder;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Kind 0 loads Facebook and any other kind loads AdMob. Each call gets a fresh ResultHolder, which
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
        ResultHolder resultHolder;
        switch (this.kind) {
            case 0:
                resultHolder = new ResultHolder(5);
                this.loader.loadFacebookAd(this.request, resultHolder);
                return Unit.INSTANCE;
            default:
                resultHolder = new ResultHolder(5);
                this.loader.loadAdmob(this.request, resultHolder);
                return Unit.INSTANCE;
        }
    }
}
