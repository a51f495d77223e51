/*
 * Runnable that reports a failed result to the manager's callback. Mode 0 is the timeout task the
 * manager posts, and any other mode reports without conditions.
 */
package app.ads;

public final class CallbackRunner implements Runnable {
    public final int mode;
    public final FallbackInterstitialManager owner;

    public CallbackRunner(FallbackInterstitialManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LoadCallback loadCallback;
                FallbackInterstitialManager owner = this.owner;
                loadCallback = owner.callback;
                // timerActive is cleared before onResult, so this does nothing if ResumeAction
                // already cancelled the timeout and reported, and the result goes out once.
                if (loadCallback != null && owner.timerActive) {
                    owner.timerActive = false;
                    loadCallback.onResult(false);
                }
                break;
            default:
                LoadCallback loadCallback_b;
                loadCallback_b = this.owner.callback;
                if (loadCallback_b != null) {
                    loadCallback_b.onResult(false);
                }
                break;
        }

    }
}
