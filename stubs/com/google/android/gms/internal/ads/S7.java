package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' internal flag table (shrunk name S7): a(context) loads it; every flag is off. */
public final class S7 {
    public static final O7 hb = new O7(Boolean.FALSE);
    public static final O7 xb = new O7(Boolean.FALSE);

    private S7() {
    }

    public static void a(Context context) {
    }
}
