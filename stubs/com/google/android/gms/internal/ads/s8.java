package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' static flags (shrunk name s8); s() reads one, all off here. */
public final class s8 {
    public static final s8 c = new s8(Boolean.FALSE);
    public static final s8 j = new s8(Boolean.FALSE);
    private final Object value;

    private s8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
