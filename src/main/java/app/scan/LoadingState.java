/*
 * Represents a scan still in progress, carrying the devices found so far keyed by string, and
 * equals another loading state whose map is equal.
 */
package app.scan;

import java.util.Map;

public final class LoadingState extends ScanState {
    public final Map<String, DeviceInfo> devices;

    public LoadingState(Map<String, DeviceInfo> devices) {
        this.devices = devices;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // devices must be non-null, since equals and hashCode both call methods on it.
        if ((obj instanceof LoadingState) && this.devices.equals(((LoadingState) obj).devices)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.devices.hashCode();
    }

    public String toString() {
        return "Loading(devices=" + this.devices + ")";
    }
}
