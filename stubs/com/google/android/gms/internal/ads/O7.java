package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal flag (shrunk name O7); a holds its value. */
public final class O7 {
    public final Object a;

    public O7(Object value) {
        this.a = value;
    }
}
