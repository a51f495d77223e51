package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * AdLoadAction passes this as the fallback of the second network, and both modes do the same
 * thing. requestAllowed is set, and if the timeout has not fired yet it is cancelled before
 * onResult(false), so the result is sent only once.
 */
public final class ResumeAction implements Function0 {
    public final int mode;
    public final FallbackInterstitialManager owner;

    public ResumeAction(FallbackInterstitialManager owner, int mode) {

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                FallbackInterstitialManager owner = this.owner;
                LoadCallback loadCallback;
                owner.requestAllowed = true;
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
                LoadCallback loadCallback_b;
                owner_b.requestAllowed = true;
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
