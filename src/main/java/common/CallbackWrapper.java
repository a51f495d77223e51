/*
 * Wraps a LoadCallback so that a successful result restarts the controller's cooldown before the
 * inner callback sees it. onFinished passes straight through.
 */
package common;

import app.config.RemoteFlags;

import app.ads.AdLoadController;
import app.ads.LoadCallback;

/**
 * Cooldown wrapper (kind 5) that AdLoadController puts around the caller's callback when RemoteFlags.l
 * is set: results pass through, and a shown ad starts the cooldown. cooldownOver stays false
 * (new shows refused) until the controller's cooldownEnd runs RemoteFlags.k seconds later.
 */
public final class CallbackWrapper implements LoadCallback {
    public final AdLoadController controller;
    public final int kind;
    public final LoadCallback callback;

    public CallbackWrapper(AdLoadController controller, int kind, LoadCallback callback) {
        this.controller = controller;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        callback.onFinished();
    }

    @Override
    public void onResult(boolean success) {
        // A failed result leaves the cooldown untouched.
        if (success) {
            AdLoadController controller = this.controller;
            controller.cooldownOver = false;
            // Removing any pending cooldownEnd first means two shows in a row leave a single
            // timer, counted from the latest show.
            controller.handler.removeCallbacks(controller.cooldownEnd);
            // For example, with RemoteFlags.k at 30, cooldownEnd runs 30000 ms later; k is in
            // seconds, hence the factor of 1000.
            controller.handler.postDelayed(controller.cooldownEnd, RemoteFlags.k * 1000);
        }
        callback.onResult(success);
    }
}
