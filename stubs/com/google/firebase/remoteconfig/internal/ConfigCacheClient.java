package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient: get() completes at once;
 * cachedContainerTask is the field a library case of TaskDispatcher sets.
 */
public class ConfigCacheClient {
    public Object cachedContainerTask;

    public Task<Void> get() {
        // Completes with null at once; the library loads the stored configs.
        return Tasks.forResult(null);
    }
}
