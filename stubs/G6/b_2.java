package G6;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Stand-in for okio 3's zip helpers (not served; shrunk name): c = hex of an int, d = read a directory entry, b = index entries; no behaviour. */
public final class b_2 {
    private b_2() {}

    public static String c(int value) {
        return "0x" + Integer.toHexString(value);
    }

    public static f_2 d(F6.A_2 source) {
        return new f_2();
    }

    public static LinkedHashMap b(ArrayList entries) {
        return new LinkedHashMap();
    }
}
