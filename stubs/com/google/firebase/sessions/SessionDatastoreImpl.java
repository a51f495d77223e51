package com.google.firebase.sessions;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Firebase sessions' SessionDatastoreImpl (not served): only the field a merged collector sets, c (shrunk name), the current session data. */
public class SessionDatastoreImpl {
    public final AtomicReference<FirebaseSessionsData> c = new AtomicReference<>();
}
