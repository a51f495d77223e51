package app.data;

import app.wifi.WifiEnvironment;

/**
 * Source of the Wi-Fi details screen: the connected network read through the environment.
 */
public final class WifiConfigRepository {
    public final WifiEnvironment repositoryEnvironment;

    public WifiConfigRepository(WifiEnvironment repositoryEnvironment) {
        this.repositoryEnvironment = repositoryEnvironment;
    }
}
