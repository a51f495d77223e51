package com.google.android.gms.internal.ads;

/** Stand-in for an internal Google Mobile Ads callback interface (shrunk name At); no behaviour. */
public interface At {
    void s();
}
