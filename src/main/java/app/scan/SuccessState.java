package app.scan;

import java.util.Map;

public final class SuccessState extends ScanState {
    public final Map<String, DeviceInfo> devices;

    public SuccessState(Map<String, DeviceInfo> devices) {
        X5.g_2.e(devices, "devices");
        // The given map is kept by reference, so later changes to it alter this state's equals and
        // hashCode.
        this.devices = devices;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return X5.g_2.a(this.devices, ((SuccessState) obj).devices);
    }

    public int hashCode() {
        return this.devices.hashCode();
    }

    public String toString() {
        return "Success(devices=" + this.devices + ")";
    }
}
