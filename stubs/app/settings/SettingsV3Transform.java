package app.settings;

import app.crashsettings.Settings;
import app.crashsettings.SettingsJsonTransform;

import org.json.JSONObject;

/** Stand-in for Crashlytics' v3 settings transform (hand-renamed; R8-merged kind). Library role only. */
public final class SettingsV3Transform implements SettingsJsonTransform {
    public SettingsV3Transform(int kind) {
    }

    @Override
    public Settings buildFromJson(Object currentTimeProvider, JSONObject json) {
        return new Settings();
    }
}
