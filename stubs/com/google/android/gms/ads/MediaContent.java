package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' MediaContent: the placeholder ad's main image. */
public final class MediaContent {
    private final Drawable mainImage;

    /**
     * The real MediaContent is an interface.
     */
    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
