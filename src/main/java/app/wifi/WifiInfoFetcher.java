/*
 * Reads the connected Wi-Fi network and returns its details, or null. invokeSuspend runs straight
 * through without suspending: it needs fine location permission, confirms through the
 * ConnectivityManager that the active network uses Wi-Fi transport, then reads SSID, BSSID,
 * frequency and RSSI from the connection info. Security comes from the first scan result with a
 * matching SSID.
 */
package app.wifi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.billing.NetworkInfoProvider;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;
import app.scan.WifiDetails;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public final class WifiInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiEnvironment owner;

    public WifiInfoFetcher(WifiEnvironment env, Continuation completion) {
        super(2, completion);
        this.owner = env;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new WifiInfoFetcher(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WifiInfoFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any system call is made.
        ResultKt.throwOnFailure(result);
        WifiEnvironment env = this.owner;
        Context context = env.context;
        int permission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        // Any result other than PERMISSION_GRANTED (0), such as -1 for denied, returns null before
        // any network call.
        if (permission != 0) {
            return null;
        }

        NetworkInfoProvider networkInfo = env.networkInfo;
        ConnectivityManager cm = networkInfo.getConnectivityManager();
        // Check if we are on Wi-Fi
        try {
            // Any exception from these ConnectivityManager calls is caught and treated as not
            // connected, so the caller gets null, not an error.
            Network active = cm.getActiveNetwork();
            if (active == null) return null;
            NetworkCapabilities caps = cm.getNetworkCapabilities(active);
            if (caps == null) return null;
            if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // Not on Wi-Fi at the moment -> no SSID/BSSID
                return null;
            }
        } catch (Exception ignored) {
            return null;
        }

        WifiManager wm = env.wifiManager;
        WifiInfo wi = wm.getConnectionInfo();
        if (wi == null) return null;

        String ssid = wi.getSSID();
        // Every double quote is removed, not only the surrounding pair, so a quoted name like
        // "Home" becomes Home.
        if (ssid != null) {
            // Strip the quotes around the SSID
            ssid = StringsKt.replace(ssid, "\"", "", false);
        } else {
            ssid = "Unknown SSID";
        }

        String bssid = wi.getBSSID();
        // Both SSID and BSSID end up non-null, using placeholder text when the platform gives
        // none.
        if (bssid == null) {
            bssid = "Unknown BSSID";
        }

        // Frequency in MHz and RSSI in dBm pass through unchanged.
        int frequencyMHz = wi.getFrequency();
        int rssi = wi.getRssi();

        // Security type from the first scan result with the same SSID
        String security = "Unknown";
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            List<ScanResult> results = wm.getScanResults();
            if (results != null) {
                for (ScanResult r : results) {
                    // Matching is exact and case-sensitive; with no match, security stays Unknown.
                    if (Intrinsics.areEqual(r.SSID, ssid)) {
                        // The checks run in order and are case-sensitive; WPA3 is tested before
                        // WPA because any string with WPA3 also contains WPA. For example
                        // [WPA2-PSK-CCMP] gives WPA/WPA2 and [ESS] gives Open.
                        String caps = r.capabilities;
                        // Simple heuristic based on capabilities string
                        if (StringsKt.contains(caps, "WEP", false)) {
                            security = "WEP";
                        } else if (StringsKt.contains(caps, "WPA3", false)) {
                            security = "WPA3";
                        } else if (StringsKt.contains(caps, "WPA", false)) {
                            security = "WPA/WPA2";
                        } else {
                            security = "Open";
                        }
                        break;
                    }
                }
            }
        }
        return new WifiDetails(frequencyMHz, rssi, ssid, bssid, security);
    }
}
