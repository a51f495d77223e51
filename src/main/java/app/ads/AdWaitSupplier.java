package app.ads;

import app.db.ResultHolder;

import request.AdRequest;

import functions.Action;

import lang.Unit;

/**
 * Kind 0 loads Facebook and any other kind loads AdMob. Each call gets a fresh ResultHolder, which
 * nothing keeps afterwards.
 */
public final class AdWaitSupplier implements Action {
    public final AdRequest request;
    public final InterstitialManager loader;
    public final int kind;

    public AdWaitSupplier(InterstitialManager interstitialManager, AdRequest adRequest, int kind) {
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
