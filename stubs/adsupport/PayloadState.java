package adsupport;

/** Stand-in for a Google Mobile Ads internal logging state (hand-renamed). Library role only. */
public final class PayloadState {
    private PayloadState() {}

    public static Object state;
}
