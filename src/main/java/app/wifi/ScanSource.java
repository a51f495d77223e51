package app.wifi;

import app.net.probe.GatewayResolver;
import app.net.probe.NetworkState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the given NetworkState as passed; the reference cannot be replaced afterwards.
 */
public final class ScanSource {
    public final NetworkState source;

    /**
     * Scans run in the given (app-wide) scope, so a scan outlives the screen that started it.
     */
    public final GatewayResolver gatewayResolver;

    public ScanSource(NetworkState networkState, CoroutineScope scope) {
        this.source = networkState;
        this.gatewayResolver = new GatewayResolver(scope, networkState);
    }
}
