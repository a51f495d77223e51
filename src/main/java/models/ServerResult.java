/*
 * Holds the loaded servers and their free/premium split. setServers must run after client is set,
 * because it derives provider from client at that moment.
 */
package models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ClientInfo;

/**
 * The loaded server list: the client (and so the provider shown), every server nearest first, and
 * the same list split into the free servers (the {@link #FREE_SERVER_COUNT} nearest) and the
 * premium ones (the rest).
 */
public final class ServerResult {
    public static final int FREE_SERVER_COUNT = 10;

    public ClientInfo client;
    public ProviderInfo provider;
    public List<Server> servers = Collections.emptyList();
    public List<Server> freeServers = Collections.emptyList();
    public List<Server> premiumServers = Collections.emptyList();

    /** Takes the parsed servers (nearest first) and the provider from the client. */
    public final void setServers(List<Server> sortedServers) {
        servers = new ArrayList<>(sortedServers);
        // Clamping keeps subList in range: with 7 servers, free is 7 and premiumServers is empty;
        // with 15, free is 10 and the last 5 are premium.
        int free = Math.min(FREE_SERVER_COUNT, servers.size());
        // Each list copies its subList view, so the three lists share no backing storage.
        freeServers = new ArrayList<>(servers.subList(0, free));
        premiumServers = new ArrayList<>(servers.subList(free, servers.size()));
        provider = client == null ? null : new ProviderInfo(client.provider, "");
    }
}
