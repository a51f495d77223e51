package app.crashsettings;

import org.json.JSONObject;

/** Stand-in for Crashlytics' settings JSON transform (hand-renamed). Library role only. */
public interface SettingsJsonTransform {
    Settings buildFromJson(Object currentTimeProvider, JSONObject json);
}
