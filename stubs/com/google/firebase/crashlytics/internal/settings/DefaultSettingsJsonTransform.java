package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform (the constructor's int is the kind of the merged class the app builds it with). Library role only. */
public final class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    public DefaultSettingsJsonTransform(int kind) {
    }

    @Override
    public Settings buildFromJson(Object currentTimeProvider, JSONObject json) {
        return new Settings();
    }
}
