/*
 * Represents a completed scan holding the final devices keyed by string, and two success states
 * are equal when their maps are equal.
 */
package app.scan;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends ScanState {
    public final Map<String, DeviceInfo> devices;

    public SuccessState(Map<String, DeviceInfo> devices) {
        // Rejecting null here lets hashCode and toString use devices without a check.
        Intrinsics.checkNotNullParameter(devices, "devices");
        this.devices = devices;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return Intrinsics.areEqual(this.devices, ((SuccessState) obj).devices);
    }

    public int hashCode() {
        return this.devices.hashCode();
    }

    public String toString() {
        return "Success(devices=" + this.devices + ")";
    }
}
