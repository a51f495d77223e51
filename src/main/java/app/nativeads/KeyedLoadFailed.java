/*
 * Ends a native ad load that found no ad: the controller goes back to idle, and its listener, if
 * one is attached, is told the load failed. Nothing is retried from here.
 */
package app.nativeads;

import kotlin.Unit;

import app.ads.nativead.NativeAdCallback;

import kotlin.jvm.functions.Function0;

/**
 * Last step of the fallback chain. Both kinds do the same thing: mark the controller idle and
 * report failure.
 */
public final class KeyedLoadFailed implements Function0 {
    public final int kind;
    public final NativeAdController controller;

    public KeyedLoadFailed(NativeAdController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                NativeAdController controller = this.controller;
                // Setting idle to true is what lets loadAd start a new request later.
                controller.idle = true;
                // The listener is read once into a local; when none is attached, only the idle
                // flag records the failure.
                NativeAdCallback listener = controller.adListener;
                if (listener != null) {
                    // The listener is called after idle is set, so a listener that starts a new
                    // load from onAdFailed finds the controller already idle.
                    listener.onAdFailed();
                }
                return Unit.INSTANCE;
            }
            // This case is reached for every kind other than 0.
            default:
            {
                NativeAdController controller = this.controller;
                controller.idle = true;
                NativeAdCallback listener = controller.adListener;
                if (listener != null) {
                    listener.onAdFailed();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
