package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics' SettingsJsonTransform. Library role only. */
public interface SettingsJsonTransform {
    Settings buildFromJson(Object currentTimeProvider, JSONObject json);
}
