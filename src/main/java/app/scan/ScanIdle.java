/*
 * Singleton for the state before any scan; toString returns Idle.
 */
package app.scan;

/**
 * No scan has run yet.
 */
public final class ScanIdle extends ScanState {
    public static final ScanIdle INSTANCE = new ScanIdle();

    @Override
    public final String toString() {
        return "Idle";
    }
}
