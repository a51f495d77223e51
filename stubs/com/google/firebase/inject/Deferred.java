package com.google.firebase.inject;

/** Stand-in for Firebase components' Deferred: only its DeferredHandler. */
public interface Deferred {
    /** Stand-in for Deferred.DeferredHandler: handle the provider. */
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
