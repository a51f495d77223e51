package com.google.firebase.crashlytics.internal.metadata;

import java.util.Map;

/** Stand-in for Firebase Crashlytics' MetaDataStore: h (shrunk name) = write the keys of a session; no behaviour. */
public class MetaDataStore {
    public void h(String sessionId, Map keys, boolean internal) {
    }
}
