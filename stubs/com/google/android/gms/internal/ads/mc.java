package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads native image (shrunk name mc); field A is its Drawable. */
public final class mc {
    public final Object A;

    public mc(Object drawable) {
        this.A = drawable;
    }

    /** The same shrunk class merged with an ad loader (context, kind, request): m(callback) loads; unused by the app. */
    public mc(android.content.Context context, int kind, Object request) {
        this.A = null;
    }

    public void m(Object callback) {
    }
}
