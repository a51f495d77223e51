package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest, built from its Builder; request is the SDK's internal
 * request it wraps (shrunk name in the SDK), which only a library role of the app reads.
 */
public final class AdRequest {
    /**
     * Drops the builder's settings, which a real AdRequest keeps.
     */
    public final Object request = null;

    public AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder (the constructor's int is the kind of the merged class the app builds it with, 22). */
    public static final class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }
}
