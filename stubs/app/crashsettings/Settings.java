package app.crashsettings;

/** Stand-in for Crashlytics' settings (hand-renamed). Library role only. */
public final class Settings {
}
