package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the loaded Google Mobile Ads native ad (shrunk name Sb): a plain placeholder with a
 * headline (c()), body (b()), call to action (f()), a solid media image (g()) and a solid icon (c).
 */
public final class Sb extends NativeAd {
    public final mc c = new mc(new ColorDrawable(0xFF1E88E5));
    private final MediaContent media = new MediaContent(new ColorDrawable(0xFF90CAF9));

    public String b() {
        return "Placeholder ad body";
    }

    public String c() {
        return "Sample ad";
    }

    public String f() {
        return "Open";
    }

    public MediaContent g() {
        return media;
    }

    @Override
    public void a() {
    }
}
