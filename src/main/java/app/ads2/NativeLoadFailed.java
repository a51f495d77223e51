/*
 * A Function0 that ends a failed native load on NativeAdManager. It changes only the manager's
 * idle flag, and it notifies the adCallback current at the moment it runs, not one captured
 * earlier.
 */
package app.ads2;

import app.ads.nativead.NativeAdCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs when neither network delivered an ad: the manager may load again and the callback is told.
public final class NativeLoadFailed implements Function0<Object> {
    public final int kind;
    public final NativeAdManager manager;

    public NativeLoadFailed(NativeAdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Both kinds do the same thing.
        switch (this.kind) {
            case 0:
                {
                    NativeAdManager manager = this.manager;
                    // Marks the manager idle so the next load can start, then reports the failure.
                    manager.idle = true;
                    NativeAdCallback callback = manager.adCallback;
                    // A null adCallback, e.g. once the screen's callback was dropped, leaves the
                    // failure recorded only through idle.
                    if (callback != null) {
                        callback.onAdFailed();
                    }
                    // Unit is returned to satisfy Function0's object result.
                    return Unit.INSTANCE;
                }
            default:
                {
                    NativeAdManager manager = this.manager;
                    manager.idle = true;
                    NativeAdCallback callback = manager.adCallback;
                    if (callback != null) {
                        callback.onAdFailed();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
