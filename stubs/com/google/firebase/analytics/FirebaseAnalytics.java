package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.l0_2;

/**
 * Stand-in for Firebase Analytics: events are logged locally (logcat tag "FA") and kept in
 * l0_2.events for tests. a = its measurement client (shrunk name).
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final l0_2 a = new l0_2();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
