package app.runnables;

/** Stand-in for a Google Mobile Ads background-load runnable (hand-renamed; R8-merged, kind 26). Library role only. */
public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object context, Object params, Object callback, int kind) {
    }

    @Override
    public void run() {
    }
}
