package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal load failure (shrunk name Qx): message and code. Library role only. */
public final class Qx extends Exception {
    public final int code;

    public Qx(String message, int code) {
        super(message);
        this.code = code;
    }
}
