package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's FirebaseRemoteConfigServerException: HTTP status, code, message. */
public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    /**
     * Drops the status and code, unlike the library class, which keeps the status.
     */
    public FirebaseRemoteConfigServerException(int httpStatusCode, int code, String message) {
        super(message);
    }
}
