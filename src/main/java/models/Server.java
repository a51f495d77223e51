/*
 * Value object for one server in which only distance can change after construction; equality,
 * hashing and toString all cover the same six fields.
 */
package models;

import java.util.Objects;

/**
 * One speed-test server of the server list: its upload URL (the download files sit beside it),
 * position, city name and sponsor, and its distance from the client in km (set once the client is
 * known).
 */
public final class Server {
    public final String url;
    public final String lat;
    public final String lon;
    public final String name;
    public final String sponsor;
    /**
     * Starts as the empty string, which ServerComparator cannot parse and so sorts last, until a
     * number is written here.
     */
    public String distance;

    public Server(String url, String lat, String lon, String name, String sponsor) {
        this.url = url;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.sponsor = sponsor;
        this.distance = "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Server)) {
            return false;
        }
        Server server = (Server) other;
        // Distance goes through Objects.equals because it is the one field that can be reassigned.
        // It is hashed too, so change it only while the server is outside any hash set or map.
        return url.equals(server.url) && lat.equals(server.lat) && lon.equals(server.lon) && name.equals(server.name)
                && sponsor.equals(server.sponsor) && Objects.equals(distance, server.distance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, lat, lon, name, sponsor, distance);
    }

    @Override
    public String toString() {
        return "Server(url=" + url + ", lat=" + lat + ", lon=" + lon + ", name=" + name + ", sponsor=" + sponsor + ", distance=" + distance + ")";
    }
}
