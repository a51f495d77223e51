package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the SDK's implementation of the loaded Google Mobile Ads native ad (shrunk name Sb): a
 * plain placeholder with a headline, body, call to action, a solid media image and a solid icon (c).
 */
public final class Sb extends NativeAd {
    public final mc c = new mc(new ColorDrawable(0xFF1E88E5));
    private final MediaContent media = new MediaContent(new ColorDrawable(0xFF90CAF9));

    @Override
    public String getBody() {
        return "Placeholder ad body";
    }

    @Override
    public String getHeadline() {
        return "Sample ad";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public MediaContent getMediaContent() {
        return media;
    }

    @Override
    public void destroy() {
    }
}
