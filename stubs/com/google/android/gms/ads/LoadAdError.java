package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: why a load failed. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error a stand-in load answers with when a test made it fail (code 3 = no fill). */
    public static LoadAdError noFill() {
        // The real LoadAdError has no such factory.
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
