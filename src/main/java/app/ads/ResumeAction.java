package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * AdLoadAction passes this as the fallback of the second network, and both modes do the same
 * thing. readyFlag is set, and if the timeout has not fired yet it is cancelled before
 * onResult(false), so the result is sent only once.
 */
public final class ResumeAction implements Function0 {
    public final int mode;
    public final FallbackInterstitialManager owner;

    public ResumeAction(FallbackInterstitialManager owner_arg, int i) {

        this.mode = i;
        this.owner = owner_arg;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                FallbackInterstitialManager owner = this.owner;
                OnResultCallback loadCallback;
                owner.readyFlag = true;
                if (owner.timerActive) {
                    owner.cancelTimeout();
                    loadCallback = owner.callback;
                    if (loadCallback != null) {
                        loadCallback.onResult(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                FallbackInterstitialManager owner_b = this.owner;
                OnResultCallback loadCallback_b;
                owner_b.readyFlag = true;
                if (owner_b.timerActive) {
                    owner_b.cancelTimeout();
                    loadCallback_b = owner_b.callback;
                    if (loadCallback_b != null) {
                        loadCallback_b.onResult(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
