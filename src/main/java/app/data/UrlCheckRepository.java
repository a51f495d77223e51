package app.data;

import app.wifi.ScanSource;

/**
 * Source of the connected-devices screen: the LAN scan (gateway resolver over the shared scan
 * state).
 */
public final class UrlCheckRepository {
    public final ScanSource repositoryNetworkState;

    public UrlCheckRepository(ScanSource repositoryNetworkState) {
        this.repositoryNetworkState = repositoryNetworkState;
    }
}
