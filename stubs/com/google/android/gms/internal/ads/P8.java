package com.google.android.gms.internal.ads;

import ads.client.U0_2;

/** Stand-in for Google Mobile Ads' native ad options (shrunk name P8); only the video options are kept. */
public final class P8 {
    public final U0_2 videoOptions;

    public P8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, U0_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowedForSwipe, int reserved) {
        this.videoOptions = videoOptions;
    }
}
