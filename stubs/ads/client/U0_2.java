package ads.client;

import b2.p_2;

/** Stand-in for Google Mobile Ads' internal video options parcel (shrunk name U0_2). */
public final class U0_2 {
    public final p_2 options;

    public U0_2(p_2 options) {
        this.options = options;
    }
}
