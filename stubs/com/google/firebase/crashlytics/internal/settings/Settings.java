package com.google.firebase.crashlytics.internal.settings;

/** Stand-in for Firebase Crashlytics' Settings. Library role only. */
public final class Settings {
}
