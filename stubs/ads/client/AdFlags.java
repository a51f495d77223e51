package ads.client;

import com.google.android.gms.internal.ads.O7;

/** Stand-in for Google Mobile Ads' flag store (hand-renamed): get(flag) gives the flag's value. */
public final class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Store flagStore = new Store();

    public static final class Store {
        public Object get(O7 flag) {
            return flag.a;
        }
    }
}
