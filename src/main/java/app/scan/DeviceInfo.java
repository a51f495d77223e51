/*
 * Holds one device found on the network as an immutable value of hostname, IP address, MAC address
 * and vendor name, with equality, hashing and printing over all four. The only constructor takes
 * hostname and IP and fixes MAC and vendor to empty strings, so two instances can differ only by
 * hostname or IP.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String hostname;
    public final String ipAddress;
    public final String macAddress;
    public final String vendorName;

    public DeviceInfo(String hostname, String ipAddress) {
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        // MAC and vendor are set only here, so they are never null and hashCode can call methods
        // on them directly.
        this.macAddress = "";
        this.vendorName = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo myDevice = (DeviceInfo) obj;
        return Intrinsics.areEqual(this.hostname, myDevice.hostname) && Intrinsics.areEqual(this.ipAddress, myDevice.ipAddress) && Intrinsics.areEqual(this.macAddress, myDevice.macAddress) && Intrinsics.areEqual(this.vendorName, myDevice.vendorName);
    }

    public int hashCode() {
        String host = this.hostname;
        int result = 0;
        // A null hostname or IP counts as 0, and the fields combine as ((host*31 + ip)*31 +
        // mac)*31 + vendor, the usual 31-multiplier chain.
        int hashCode = (host == null ? 0 : host.hashCode()) * 31;
        String ip = this.ipAddress;
        if (ip != null) {
            result = ip.hashCode();
        }
        return this.vendorName.hashCode() + ((hashCode + result) * 31 + this.macAddress.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MyDevice(hostname=");
        sb.append(this.hostname);
        sb.append(", ipAddress=");
        sb.append(this.ipAddress);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", vendorName=");
        return sb.append(this.vendorName).append(")").toString();
    }
}
