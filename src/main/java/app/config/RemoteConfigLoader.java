/*
 * Keeps RemoteFlags in step with remote config by reflection over its public static non-final
 * fields: defaults builds the key-to-default map from their current values, and applyConfig writes
 * the fetched values back into them by type.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import app.billing.OverlayEventHandler;
import app.screens.TaskDispatcher;

/**
 * Remote config at the splash: fetches and activates it, copies the values into the flag holder
 * RemoteFlags, then tells the splash (listener). The remote keys are RemoteFlags's field names; the values the
 * fields start with are the defaults.
 */
public final class RemoteConfigLoader {
    /** The splash's callback; the splash clears it once it has moved on. */
    public OverlayEventHandler listener;

    public final void fetchConfigs(OverlayEventHandler listener) {
        // Stored first so the task callbacks, which read this field, see the new listener.
        this.listener = listener;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Defaults come from the fields' current values, so a second fetchConfigs after
        // applyConfig would use the applied remote values as its defaults.
        remoteConfig.setDefaultsAsync(defaults());
        // The completion (TaskDispatcher's default variant) applies the config and then notifies
        // the listener, on success and on failure alike.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new TaskDispatcher(this, 0, remoteConfig));
        // Real-time updates: activated and copied into RemoteFlags as they come (ConfigRefreshListener).
        remoteConfig.addOnConfigUpdateListener(new ConfigRefreshListener(remoteConfig, this));
    }

    /** The current RemoteFlags values, by field name. */
    public static Map<String, Object> defaults() {
        Map<String, Object> values = new HashMap<>();
        // getFields returns only public fields, so a private flag never becomes a key.
        for (Field field : RemoteFlags.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                try {
                    // Primitive values are boxed into the map; for example j goes in as Long 5.
                    values.put(field.getName(), field.get(null));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return values;
    }

    /** Copies every remote value into the RemoteFlags field of the same name. */
    public static void applyConfig(FirebaseRemoteConfig config) {
        for (Field field : RemoteFlags.class.getFields()) {
            // Same filter as defaults, so the keys written are exactly the keys defaulted.
            if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            String key = field.getName();
            Class<?> type = field.getType();
            try {
                // Only boolean, int, long and String fields are copied; a field of any other type
                // keeps its value.
                if (type == boolean.class) {
                    field.setBoolean(null, config.getBoolean(key));
                } else if (type == int.class) {
                    // Remote numbers come as long and are narrowed: 4294967301 becomes 5 in an int
                    // field.
                    field.setInt(null, (int) config.getLong(key));
                } else if (type == long.class) {
                    field.setLong(null, config.getLong(key));
                } else if (type == String.class) {
                    field.set(null, config.getString(key));
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }
}
