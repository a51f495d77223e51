/*
 * Holds the system connectivity manager alongside a request that matches networks with the
 * internet capability. Nothing is registered here, so a caller must pass networkRequest to the
 * manager to receive network callbacks.
 */
package utils;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * What the speed test watches for its online/offline state: the connectivity manager, and the
 * request for internet-capable networks used where the default network can't be followed.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkRequest networkRequest;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
    }
}
