package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** Stand-in for Firebase's FirebaseApp: the default app and its components (remote config only). */
public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private final RemoteConfigComponent configComponent = new RemoteConfigComponent();

    public static FirebaseApp getInstance() {
        // Never throws, unlike the real one before initialization.
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return type == RemoteConfigComponent.class ? configComponent : null;
    }
}
