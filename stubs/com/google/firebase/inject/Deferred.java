package com.google.firebase.inject;

/** Stand-in for Firebase components' Deferred: only its DeferredHandler. */
public interface Deferred {
    /** Stand-in for Deferred.DeferredHandler: b (shrunk name) = handle the provider. */
    interface DeferredHandler {
        void b(Provider provider);
    }
}
