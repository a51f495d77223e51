package splash;

/**
 * Splash-ad steps posted on the handler: kind 0 = the load timeout, kind 1 = finish without an ad.
 */
public final class SplashAdRunnable implements Runnable {
    public final SplashAdManager manager;
    public final int kind;

    public SplashAdRunnable(SplashAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both end the wait without an ad; an ad that loads after the timeout is never shown.
        manager.finish(false);
    }
}
