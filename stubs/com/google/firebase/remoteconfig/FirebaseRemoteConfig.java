package com.google.firebase.remoteconfig;

import remoteconfig.RemoteConfigClient;

/** Stand-in for Firebase Remote Config: the one instance of the client (see RemoteConfigClient). */
public final class FirebaseRemoteConfig extends RemoteConfigClient {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }
}
