package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

/** Stand-in for Firebase Remote Config's ConfigFetchHandler, its members under shrunk names: g = the shared-preferences client, b = fetch with headers; no behaviour. */
public class ConfigFetchHandler {
    public ConfigSharedPrefsClient g;

    public Object b(Task task, long minimumInterval, HashMap customHeaders) {
        return task;
    }
}
