package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException. */
public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
}
