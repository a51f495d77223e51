package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest, built from its Builder. */
public final class AdRequest {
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
