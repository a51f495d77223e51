package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * Stand-in for Firebase Remote Config's ConfigSharedPrefsClient (its metadata client), members under
 * shrunk names: a = its preferences, b = lock, h/g = record a throttled/failed fetch, f(int, Date) =
 * realtime backoff, static f = no backoff time; no behaviour.
 */
public class ConfigSharedPrefsClient {
    public static final Date f = new Date(-1L);

    /**
     * Never assigned here, so it stays null; the library sets it when the client is built.
     */
    public SharedPreferences a;
    public final Object b = new Object();

    public void h() {
    }

    public void g() {
    }

    public void f(int retries, Date backoffEnd) {
    }
}
