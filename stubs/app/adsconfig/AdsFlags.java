package app.adsconfig;

import com.google.android.gms.internal.ads.O7;

/** Stand-in for Google Mobile Ads' flag reader (hand-renamed): read(flag) gives the flag's value. */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final Reader flagReader = new Reader();

    public static final class Reader {
        public Object read(O7 flag) {
            return flag.a;
        }
    }
}
