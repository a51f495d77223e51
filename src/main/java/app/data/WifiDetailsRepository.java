/*
 * Holder that carries the WifiEnvironment it is built with and adds no logic of its own.
 */
package app.data;

import app.wifi.WifiEnvironment;

/**
 * Source of the Wi-Fi details screen: the connected network read through the environment.
 */
public final class WifiDetailsRepository {
    public final WifiEnvironment environment;

    public WifiDetailsRepository(WifiEnvironment environment) {
        this.environment = environment;
    }
}
