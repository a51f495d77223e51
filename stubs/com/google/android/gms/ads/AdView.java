package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner AdView: a load answers on the main looper (see
 * MobileAds.answerLoad) and a loaded banner shows a plain placeholder label, whatever its unit and size.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Unit id and size are ignored here, unlike the real AdView.
     */
    public void setAdUnitId(String adUnitId) { }

    public void setAdSize(AdSize adSize) { }

    /** Loads a banner for the request (any request object; the stand-in ignores it). */
    public void loadAd(Object request) {
        // A failed load does nothing here.
        MobileAds.answerLoad(() -> {
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            label.setTextColor(Color.BLACK);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }, () -> {
        });
    }
}
