package e4;

import java.util.Map;

/** Stand-in for Firebase Crashlytics' MetaDataStore (shrunk name): h = write the keys of a session; no behaviour. */
public class g_2 {
    public void h(String sessionId, Map keys, boolean internal) {
    }
}
