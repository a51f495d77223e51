package ads.client;

import com.google.android.gms.internal.ads.O7;

/** Stand-in for Google Mobile Ads' internal flag reader (shrunk name r_2): d.c.a(flag) reads a flag's value. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Reader c = new Reader();

    /** Reads the value a flag holds. */
    public static final class Reader {
        public Object a(O7 flag) {
            return flag.a;
        }
    }
}
