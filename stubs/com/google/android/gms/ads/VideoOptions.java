package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions, built from its Builder. */
public final class VideoOptions {
    /**
     * Ignores the builder, unlike the real VideoOptions.
     */
    public VideoOptions(Builder builder) {
    }

    /** Stand-in for VideoOptions.Builder (the constructor's int is the kind of the merged class the app builds it with, 17). */
    public static final class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }
}
