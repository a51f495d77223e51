package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdSize: a banner's size in dp, which the stand-in banner does not read. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Discards width and height, unlike the real AdSize.
     */
    public AdSize(int width, int height) {
    }
}
