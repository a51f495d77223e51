package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Audience Network's AdOptionsView: a plain view holding the ad and layout it belongs to. */
public class AdOptionsView extends FrameLayout {
    public final NativeAdBase ad;
    public final NativeAdLayout layout;

    /**
     * Nothing is shown in this view, unlike the SDK, which draws the AdChoices icon in it.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        this.ad = ad;
        this.layout = layout;
    }
}
