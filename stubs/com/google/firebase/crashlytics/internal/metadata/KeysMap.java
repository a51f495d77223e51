package com.google.firebase.crashlytics.internal.metadata;

import java.util.Map;

/** Stand-in for Firebase Crashlytics' KeysMap: a (shrunk name) = its keys; no behaviour. */
public class KeysMap {
    public Map a() {
        return java.util.Collections.emptyMap();
    }
}
