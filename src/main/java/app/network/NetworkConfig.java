/*
 * Keeps the endpoints the speed test uses in one place, each read from a JVM system property at
 * call time, so a changed property takes effect on the next call without a restart.
 */
package app.network;

/**
 * Where the speed test talks to. Runs and tests point these at a stand-in server through system
 * properties: {@value #SERVER_LIST_URL} (the server-list address) and {@value #CONNECTIVITY_HOST}
 * (the connectivity check's host, "host" or "host:port"); {@value #CLIENT_INFO_URL} (where the client's
 * provider and position are looked up when the server list has no client; unset: no lookup).
 */
public final class NetworkConfig {
    public static final String SERVER_LIST_URL = "speedtestx.serverListUrl";
    public static final String CONNECTIVITY_HOST = "speedtestx.connectivityHost";
    public static final String CLIENT_INFO_URL = "speedtestx.clientInfoUrl";
    /**
     * Returned only when the server-list property is not set.
     */
    public static final String DEFAULT_SERVER_LIST_URL = "http://127.0.0.1:8080/speedtest-servers.xml";

    private NetworkConfig() {}

    public static String serverListUrl() {
        // Falls back to DEFAULT_SERVER_LIST_URL when the property is not set.
        return System.getProperty(SERVER_LIST_URL, DEFAULT_SERVER_LIST_URL);
    }

    /** Where the client info (provider, address, position) is read when the server list has none; null when unset. */
    public static String clientInfoUrl() {
        return System.getProperty(CLIENT_INFO_URL);
    }

    /** The host to check instead of {@code host}, when the setting names one. */
    public static String connectivityHost(String host) {
        // For example, with the property unset, host "h" comes back as "h"; with it set to "x:81",
        // every check goes to "x:81" whatever host was passed.
        return System.getProperty(CONNECTIVITY_HOST, host);
    }
}
