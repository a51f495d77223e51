/*
 * Holder that carries the ScanSource it is built with for the connected-devices screen; it adds no
 * logic.
 */
package app.data;

import app.wifi.ScanSource;

/**
 * Source of the connected-devices screen: the LAN scan (gateway resolver over the shared scan
 * state).
 */
public final class DeviceScanRepository {
    public final ScanSource scanSource;

    public DeviceScanRepository(ScanSource scanSource) {
        this.scanSource = scanSource;
    }
}
