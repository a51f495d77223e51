/*
 * Immutable pair of provider names; ServerResult builds it from the client's provider with an
 * empty organisation.
 */
package models;

/** The client's internet provider as the server list reports it: its ISP name and organisation. */
public final class ProviderInfo {
    public final String isp;
    public final String org;

    public ProviderInfo(String isp, String org) {
        this.isp = isp;
        this.org = org;
    }
}
