package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig: the one instance of the client. Nothing
 * is fetched: the values are the defaults the app sets, and fetch-and-activate completes at once.
 * fetchedConfigsCache / activatedConfigsCache / executor are the internals its inlined activate() names.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    private final Map<String, Object> defaults = new ConcurrentHashMap<>();
    private final List<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        // Merges raw values; the real call replaces all defaults with strings.
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public Task<Boolean> activate() {
        // Always true; the real one is false without new fetched values.
        return Tasks.forResult(Boolean.TRUE);
    }

    /** Real-time updates reach the listener; none come unless a test sends one (update). */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
    }

    /** Test switch: a real-time update that sets these values, sent to the listeners on the main thread. */
    public void update(Map<String, Object> values) {
        defaults.putAll(values);
        for (ConfigUpdateListener listener : updateListeners) {
            executor.execute(() -> listener.onUpdate(new ConfigUpdate()));
        }
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        // Only "true" counts; the real client also accepts 1, yes, on.
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        if (value instanceof Number) {
            // Default 1.9 gives 1 here, 0 in the real client.
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }
}
