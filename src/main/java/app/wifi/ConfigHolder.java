/*
 * Wraps one AppConfig reference that cannot be reassigned after construction.
 */
package app.wifi;

public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig config) {
        this.config = config;
    }
}
