package common;

import com.google.android.gms.internal.measurement.u1_2;

import app.ads.AdLoadController;
import app.ads.LoadCallback;

/**
 * Cooldown wrapper (kind 5) that AdLoadController puts around the caller's callback when u1_2.l
 * is set: results pass through, and a shown ad starts the cooldown. loadInProgress stays false
 * (new shows refused) until the controller's deferredRemover runs u1_2.k seconds later.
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
        if (success) {
            AdLoadController controller = this.controller;
            controller.loadInProgress = false;
            controller.handler.removeCallbacks(controller.deferredRemover);
            controller.handler.postDelayed(controller.deferredRemover, u1_2.k * 1000);
        }
        callback.onResult(success);
    }
}
