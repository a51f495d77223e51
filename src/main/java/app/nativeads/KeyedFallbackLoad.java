/*
 * When invoked as a Function0, it reads the controller's placement or ad unit id for the context
 * and starts a load on the other network. That load is handed a KeyedLoadFailed as its next step.
 */
package app.nativeads;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Fallback step after one network has been skipped. Kind 0 tries Facebook next and kind 1 tries
 * AdMob next. Both end in KeyedLoadFailed, so each network is tried at most once per load.
 */
public final class KeyedFallbackLoad implements Function0 {
    public final int kind;
    public final NativeAdController controller;
    public final Context context;

    public KeyedFallbackLoad(NativeAdController controller, Context context, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        NativeAdController controller = this.controller;
        switch (kind) {
            case 0:
            {
                // The next step's kind differs from this one's, but KeyedLoadFailed treats both
                // kinds alike.
                controller.loadFbAd(context, controller.getFacebookPlacementId(context), new KeyedLoadFailed(controller, 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes the AdMob branch.
            default:
            {
                controller.loadAdmobAd(context, controller.getAdmobAdUnitId(context), new KeyedLoadFailed(controller, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
