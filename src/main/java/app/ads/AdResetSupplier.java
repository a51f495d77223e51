/*
 * Action that reports a failed load, onResult(false), to the InterstitialManager's current
 * callback when one is set; both kinds do the same.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AdResetSupplier implements Function0 {
    public final InterstitialManager loader;
    public final int kind;

    public AdResetSupplier(InterstitialManager interstitialManager, int kind) {
        this.kind = kind;
        this.loader = interstitialManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback is read at invoke time, so the report goes to whichever callback
                // the manager holds when the failure fires.
                LoadCallback loadCallback = this.loader.callback;
                if (loadCallback != null) {
                    loadCallback.onResult(false);
                }
                return Unit.INSTANCE;

            default:
                LoadCallback loadCallback2 = this.loader.callback;
                if (loadCallback2 != null) {
                    loadCallback2.onResult(false);
                }
                return Unit.INSTANCE;
        }
    }
}
