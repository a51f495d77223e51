package app.wifi;

/**
 * The configuration held by app.wifi.ConfigHolder (a Koin factory). Nothing reads any member of it.
 */
public final class AppConfig {
}
