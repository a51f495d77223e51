package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's RemoteConfigComponent: get(namespace) gives the client of a namespace (one here). */
public final class RemoteConfigComponent {
    /**
     * Ignores the namespace and always gives the one instance; the library keeps one client per
     * namespace.
     */
    public FirebaseRemoteConfig get(String namespace) {
        return FirebaseRemoteConfig.getInstance();
    }
}
