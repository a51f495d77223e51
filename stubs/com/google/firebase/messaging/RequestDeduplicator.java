package com.google.firebase.messaging;

/** Stand-in for Firebase Messaging's RequestDeduplicator: b = its pending-request map (shrunk name); no behaviour. */
public final class RequestDeduplicator {
    public Object b;
}
