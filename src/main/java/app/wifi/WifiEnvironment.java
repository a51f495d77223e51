package app.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.billing.NetworkInfoProvider;
import app.scan.WifiDetails;

/**
 * Context serves permission checks, networkInfo supplies the ConnectivityManager, wifiManager gives
 * connection and scan data.
 */
public final class WifiEnvironment {
    public final Context context;
    public final NetworkInfoProvider networkInfo;
    public final WifiManager wifiManager;

    public WifiEnvironment(Context context, WifiManager wifiManager, NetworkInfoProvider networkInfo) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.networkInfo = networkInfo;
    }

    /**
     * Reads the connected network's details on the calling thread; null without fine location or
     * when the active network is not Wi-Fi.
     */
    public final WifiDetails fetch() {
        return (WifiDetails) new WifiInfoFetcher(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
