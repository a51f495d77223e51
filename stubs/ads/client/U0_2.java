package ads.client;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for Google Mobile Ads' internal video options parcel (shrunk name U0_2). */
public final class U0_2 {
    public final VideoOptions options;

    public U0_2(VideoOptions options) {
        this.options = options;
    }
}
