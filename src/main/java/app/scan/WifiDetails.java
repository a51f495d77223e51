/*
 * Describes one Wi-Fi network as an immutable value with SSID, BSSID, security text, frequency and
 * signal level. Equality, hashing and printing cover all five fields, and each of the three
 * strings may be null.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDetails {
    public final String ssid;
    public final String bssid;
    public final String security;
    public final int frequency;
    public final int signalLevel;

    /**
     * The two ints come first here although the fields declare the strings first, so callers pass
     * frequency and signalLevel before ssid.
     */
    public WifiDetails(int frequency, int signalLevel, String ssid, String bssid, String security) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.security = security;
        this.frequency = frequency;
        this.signalLevel = signalLevel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiDetails)) {
            return false;
        }
        WifiDetails wifiDetails = (WifiDetails) obj;
        return Intrinsics.areEqual(this.ssid, wifiDetails.ssid) && Intrinsics.areEqual(this.bssid, wifiDetails.bssid) && Intrinsics.areEqual(this.security, wifiDetails.security) && this.frequency == wifiDetails.frequency && this.signalLevel == wifiDetails.signalLevel;
    }

    public int hashCode() {
        int ssidHash;
        String ssidValue = this.ssid;
        int securityHash = 0;
        if (ssidValue == null) {
            ssidHash = 0;
        } else {
            ssidHash = ssidValue.hashCode();
        }
        int result = ssidHash * 31;
        String bssidValue = this.bssid;
        if (bssidValue == null) {
            // A null bssid adds nothing and only shifts the running hash, matching the 0 used for
            // a null ssid or security.
            result *= 31;
        } else {
            result = (result + bssidValue.hashCode()) * 31;
        }
        String securityValue = this.security;
        if (securityValue != null) {
            securityHash = securityValue.hashCode();
        }
        // With all three strings null, frequency 5 and signalLevel 3, the result is (0*31 + 5)*31
        // + 3 = 158.
        return ((((result + securityHash) * 31) + this.frequency) * 31) + this.signalLevel;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WifiDetailModel(ssid=");
        sb.append(this.ssid);
        sb.append(", bssid=");
        sb.append(this.bssid);
        sb.append(", security=");
        sb.append(this.security);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", signalLevel=");
        return sb.append(this.signalLevel).append(")").toString();
    }
}
