package app.wifi;

import app.net.probe.DeviceScanner;
import app.net.probe.ScanStateHolder;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the given ScanStateHolder as passed; the reference cannot be replaced afterwards.
 */
public final class ScanSource {
    public final ScanStateHolder source;

    /**
     * Scans run in the given (app-wide) scope, so a scan outlives the screen that started it.
     */
    public final DeviceScanner deviceScanner;

    public ScanSource(ScanStateHolder networkState, CoroutineScope scope) {
        this.source = networkState;
        this.deviceScanner = new DeviceScanner(scope, networkState);
    }
}
