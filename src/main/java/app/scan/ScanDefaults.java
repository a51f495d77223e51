/*
 * Gives the scan state its one shared starting value, the ScanIdle singleton.
 */
package app.scan;

/**
 * Initial value of the shared scan state (NetworkState).
 */
public final class ScanDefaults {
    public static final ScanState initialState = ScanIdle.INSTANCE;

    private ScanDefaults() {
    }
}
