package app.network;

import app.tasks.DefaultSettings;

/** Stand-in for OkHttp's connection pool (hand-renamed), named by a library role in SplashBinding. Not used by the app. */
public final class TimeoutTracker {
    public TimeoutTracker(DefaultSettings taskRunner) {
    }
}
