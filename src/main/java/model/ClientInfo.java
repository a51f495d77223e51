/*
 * Immutable value object of five strings. Position is kept as the raw text read from the document,
 * not parsed to numbers, so null or malformed values pass through untouched.
 */
package model;

/** The {@code <client>} element of the server list: provider, address, country and position. */
public final class ClientInfo {
    public final String provider;
    public final String ip;
    public final String country;
    public final String latitude;
    public final String longitude;

    public ClientInfo(String provider, String ip, String country, String latitude, String longitude) {
        this.provider = provider;
        this.ip = ip;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
