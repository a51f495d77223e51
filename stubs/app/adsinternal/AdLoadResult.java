package app.adsinternal;

/** Stand-in for a Google Mobile Ads internal load result (hand-renamed). Library role only. */
public final class AdLoadResult {
}
