package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's real-time ConfigUpdateListener. */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate update);

    void onError(FirebaseRemoteConfigException error);
}
