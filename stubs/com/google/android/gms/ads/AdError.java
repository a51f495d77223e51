package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdError: built with a code, a message and a domain, which nothing here reads. */
public class AdError {
    /**
     * All three arguments are dropped, unlike the SDK's AdError.
     */
    public AdError(int code, String message, String domain) {
    }
}
