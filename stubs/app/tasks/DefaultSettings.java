package app.tasks;

/** Stand-in for OkHttp's task runner (hand-renamed), named by library roles. Not used by the app. */
public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {}
}
