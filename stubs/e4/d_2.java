package e4;

import java.util.Map;

/** Stand-in for Firebase Crashlytics' KeysMap (shrunk name): a = its keys; no behaviour. */
public class d_2 {
    public Map a() {
        return java.util.Collections.emptyMap();
    }
}
