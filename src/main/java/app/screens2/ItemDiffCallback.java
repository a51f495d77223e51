/*
 * Compares list items for DiffUtil, with the type code given at construction choosing the item
 * class and the fields that decide identity and unchanged content: 0 for DeviceInfo, 1 for
 * LanguageModel, 2 for ScanResult, 3 for PingResult, and any other value for Server. Both methods
 * cast both arguments to that class, so a callback paired with a list of another class throws
 * ClassCastException. A null item passes the cast but then throws from the Kotlin null check.
 */
package app.screens2;

import android.net.wifi.ScanResult;

import androidx.recyclerview.widget.DiffUtil;

import app.billing.LanguageModel;

import app.ping.PingResult;

import app.scan.DeviceInfo;

import models.Server;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Fixed at construction; both methods switch on it, so one instance only ever handles one item
     * class.
     */
    public final int type;

    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean matches;
        switch (type) {
            case 0:
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                DeviceInfo deviceInfo2 = (DeviceInfo) obj2;
                Intrinsics.checkNotNullParameter(deviceInfo, "oldItem");
                Intrinsics.checkNotNullParameter(deviceInfo2, "newItem");
                // A single matching field is enough: two devices that differ in IP and MAC but
                // share a vendor name still count as the same item, so DiffUtil updates that row
                // in place rather than removing one and inserting another.
                if (Intrinsics.areEqual(deviceInfo.hostname, deviceInfo2.hostname) || Intrinsics.areEqual(deviceInfo.ipAddress, deviceInfo2.ipAddress) || Intrinsics.areEqual(deviceInfo.macAddress, deviceInfo2.macAddress) || Intrinsics.areEqual(deviceInfo.vendorName, deviceInfo2.vendorName)) {
                    matches = true;
                } else {
                    matches = false;
                }
                return matches;
            case 1:
                LanguageModel languageModel = (LanguageModel) obj;
                LanguageModel languageModel2 = (LanguageModel) obj2;
                Intrinsics.checkNotNullParameter(languageModel, "oldItem");
                Intrinsics.checkNotNullParameter(languageModel2, "newItem");
                // Selection state is part of identity, so toggling isSelected makes DiffUtil treat
                // the row as a different item, removing the old one and inserting the new, rather
                // than treating it as a changed item.
                if (languageModel.isSelected != languageModel2.isSelected || !Intrinsics.areEqual(languageModel.shortFom, languageModel2.shortFom)) {
                    return false;
                }
                return true;
            case 2:
                ScanResult scanResult = (ScanResult) obj;
                ScanResult scanResult2 = (ScanResult) obj2;
                Intrinsics.checkNotNullParameter(scanResult, "oldItem");
                Intrinsics.checkNotNullParameter(scanResult2, "newItem");
                // Networks are matched by SSID alone, so two access points with the same SSID
                // count as one item.
                return Intrinsics.areEqual(scanResult.SSID, scanResult2.SSID);
            case 3:
                PingResult pingResult = (PingResult) obj;
                PingResult pingResult2 = (PingResult) obj2;
                Intrinsics.checkNotNullParameter(pingResult, "oldItem");
                Intrinsics.checkNotNullParameter(pingResult2, "newItem");
                // Identity uses full equality; content then only has to compare avgRtt.
                return pingResult.equals(pingResult2);
            default:
                Server serverInfo = (Server) obj;
                Server serverInfo2 = (Server) obj2;
                Intrinsics.checkNotNullParameter(serverInfo, "oldItem");
                Intrinsics.checkNotNullParameter(serverInfo2, "newItem");
                // Either the name or the sponsor matching is enough for the same server.
                return Intrinsics.areEqual(serverInfo.name, serverInfo2.name) || Intrinsics.areEqual(serverInfo2.sponsor, serverInfo.sponsor);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (type) {
            case 0:
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                DeviceInfo deviceInfo2 = (DeviceInfo) obj2;
                Intrinsics.checkNotNullParameter(deviceInfo, "oldItem");
                Intrinsics.checkNotNullParameter(deviceInfo2, "newItem");
                return deviceInfo.equals(deviceInfo2);
            case 1:
                LanguageModel languageModel = (LanguageModel) obj;
                LanguageModel languageModel2 = (LanguageModel) obj2;
                Intrinsics.checkNotNullParameter(languageModel, "oldItem");
                Intrinsics.checkNotNullParameter(languageModel2, "newItem");
                // Contents count as unchanged when only langName matches; isSelected and shortFom
                // were already required to match by areItemsTheSame.
                return languageModel.langName == languageModel2.langName;
            case 2:
                ScanResult scanResult = (ScanResult) obj;
                ScanResult scanResult2 = (ScanResult) obj2;
                Intrinsics.checkNotNullParameter(scanResult, "oldItem");
                Intrinsics.checkNotNullParameter(scanResult2, "newItem");
                return scanResult.equals(scanResult2);
            case 3:
                PingResult pingResult = (PingResult) obj;
                PingResult pingResult2 = (PingResult) obj2;
                Intrinsics.checkNotNullParameter(pingResult, "oldItem");
                Intrinsics.checkNotNullParameter(pingResult2, "newItem");
                // Only avgRtt decides whether a ping row is rebound; other fields are not compared
                // here.
                return Intrinsics.areEqual(pingResult.avgRtt, pingResult2.avgRtt);
            default:
                Server serverInfo = (Server) obj;
                Server serverInfo2 = (Server) obj2;
                Intrinsics.checkNotNullParameter(serverInfo, "oldItem");
                Intrinsics.checkNotNullParameter(serverInfo2, "newItem");
                return serverInfo.equals(serverInfo2);
        }
    }
}
