package app.wifi;

import app.net.probe.NetworkState;

/**
 * Holds the given NetworkState as passed; the reference cannot be replaced afterwards.
 */
public final class ScanSource {
    public final NetworkState source;

    public ScanSource(NetworkState networkState) {
        this.source = networkState;
    }
}
