/*
 * Records one speed test run: an id, whether it ran over Wi-Fi, a connection type code, and ten
 * text values for the network, ping, download and upload speeds, jitter, loss, date, time,
 * provider and sponsor. Measurements are kept as strings exactly as passed in, with no parsing and
 * no units attached. Instances are immutable values whose equals, hashCode and toString each cover
 * all thirteen fields in declaration order.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestResult {
    public final int uid;
    public final boolean isWifi;
    public final String networkName;
    public final String ping;
    public final String downloadSpeed;
    public final String uploadSpeed;
    public final String currentDate;
    public final String currentTime;
    public final String providerName;
    public final String jitter;
    public final String loss;
    public final String sponsor;
    public final int connectionType;

    /**
     * Each of the ten string parameters is checked before any field is set, so a null argument
     * throws and no partly built object exists. uid, isWifi and connectionType are primitives and
     * need no check.
     */
    public SpeedTestResult(int uid, boolean isWifi, String networkName, String ping, String downloadSpeed, String uploadSpeed, String currentDate, String currentTime, String providerName, String jitter, String loss, String sponsor, int connectionType) {
        Intrinsics.checkNotNullParameter(networkName, "networkName");
        Intrinsics.checkNotNullParameter(ping, "ping");
        Intrinsics.checkNotNullParameter(downloadSpeed, "downloadSpeed");
        Intrinsics.checkNotNullParameter(uploadSpeed, "uploadSpeed");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(currentTime, "currentTime");
        Intrinsics.checkNotNullParameter(providerName, "providerName");
        Intrinsics.checkNotNullParameter(jitter, "jitter");
        Intrinsics.checkNotNullParameter(loss, "loss");
        Intrinsics.checkNotNullParameter(sponsor, "sponsor");
        this.uid = uid;
        this.isWifi = isWifi;
        this.networkName = networkName;
        this.ping = ping;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.currentDate = currentDate;
        this.currentTime = currentTime;
        this.providerName = providerName;
        this.jitter = jitter;
        this.loss = loss;
        this.sponsor = sponsor;
        this.connectionType = connectionType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedTestResult)) {
            return false;
        }
        SpeedTestResult speedTestResult = (SpeedTestResult) obj;
        // Two results are equal only if every field matches, uid included, so the same
        // measurements stored under different ids are not equal.
        if (this.uid == speedTestResult.uid && this.isWifi == speedTestResult.isWifi && Intrinsics.areEqual(this.networkName, speedTestResult.networkName) && Intrinsics.areEqual(this.ping, speedTestResult.ping) && Intrinsics.areEqual(this.downloadSpeed, speedTestResult.downloadSpeed) && Intrinsics.areEqual(this.uploadSpeed, speedTestResult.uploadSpeed) && Intrinsics.areEqual(this.currentDate, speedTestResult.currentDate) && Intrinsics.areEqual(this.currentTime, speedTestResult.currentTime) && Intrinsics.areEqual(this.providerName, speedTestResult.providerName) && Intrinsics.areEqual(this.jitter, speedTestResult.jitter) && Intrinsics.areEqual(this.loss, speedTestResult.loss) && Intrinsics.areEqual(this.sponsor, speedTestResult.sponsor) && this.connectionType == speedTestResult.connectionType) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int wifiHash;
        // The hash starts from uid and the Wi-Fi flag. For uid 1 and isWifi true it is 1*31 + 1231
        // = 1262, and each later field is added after another multiply by 31.
        int uidPart = this.uid * 31;
        boolean wifi = this.isWifi;
        if (wifi) {
            wifiHash = 1231;
        } else {
            wifiHash = 1237;
        }
        // The string fields are used without null checks, which relies on the constructor's
        // checks. The int arithmetic wraps on overflow, which does not matter for hashing.
        return (((((((((((uidPart + wifiHash) * 31 + this.networkName.hashCode()) * 31 + this.ping.hashCode()) * 31 + this.downloadSpeed.hashCode()) * 31 + this.uploadSpeed.hashCode()) * 31 + this.currentDate.hashCode()) * 31 + this.currentTime.hashCode()) * 31 + this.providerName.hashCode()) * 31 + this.jitter.hashCode()) * 31 + this.loss.hashCode()) * 31 + this.sponsor.hashCode()) * 31 + this.connectionType;
    }

    public String toString() {
        // The printed label is SpeedTestTable, which is what appears in logs for these objects.
        StringBuilder sb = new StringBuilder("SpeedTestTable(uid=");
        sb.append(this.uid);
        sb.append(", isWifi=");
        sb.append(this.isWifi);
        sb.append(", networkName=");
        sb.append(this.networkName);
        sb.append(", ping=");
        sb.append(this.ping);
        sb.append(", downloadSpeed=");
        sb.append(this.downloadSpeed);
        sb.append(", uploadSpeed=");
        sb.append(this.uploadSpeed);
        sb.append(", currentDate=");
        sb.append(this.currentDate);
        sb.append(", currentTime=");
        sb.append(this.currentTime);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", jitter=");
        sb.append(this.jitter);
        sb.append(", loss=");
        sb.append(this.loss);
        sb.append(", sponsor=");
        sb.append(this.sponsor);
        sb.append(", connectionType=");
        return sb.append(this.connectionType).append(")").toString();
    }
}
