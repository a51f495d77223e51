package app.ads;

/** Stand-in for a Google Mobile Ads request wrapper (hand-renamed): request = the built request. Library role only. */
public final class AdRequestParams {
    public final Object request;

    public AdRequestParams(Object request) {
        this.request = request;
    }
}
