package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics' SettingsV3JsonTransform (the constructor's int is the kind of the merged class the app builds it with). Library role only. */
public final class SettingsV3JsonTransform implements SettingsJsonTransform {
    public SettingsV3JsonTransform(int kind) {
    }

    @Override
    public Settings buildFromJson(Object currentTimeProvider, JSONObject json) {
        // JSON ignored; the real transform parses it.
        return new Settings();
    }
}
