package com.facebook.ads;

/** Stand-in for Audience Network's AdError: built with a code and a message, which nothing here reads. */
public final class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    /**
     * Both arguments are dropped, unlike the SDK's AdError, which keeps the code and the message.
     */
    public AdError(int errorCode, String errorMessage) {
    }
}
