package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Stand-in for Audience Network's MediaView: a plain frame holding the bound ad's solid image. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showImage(int color) {
        removeAllViews();
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(new ColorDrawable(color));
        // A solid colour stands in for the ad's downloaded image or video.
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
