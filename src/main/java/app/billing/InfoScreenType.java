/*
 * A two-value choice with no data attached; callers compare the constant to pick the heading text.
 */
package app.billing;

/**
 * Which description the Wi-Fi details heading shows: the usual one, or the alternative text.
 */
public enum InfoScreenType {
    WIFI_DETAILS,
    WIFI_DETAILS_ALT
}
