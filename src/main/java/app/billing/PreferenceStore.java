/*
 * Typed access to one SharedPreferences instance, created lazily on first use rather than in the
 * constructor. Writes go through putValue, which picks the editor method from the value's runtime
 * type and applies the change asynchronously. The getters supply defaults for missing keys.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import app.screens.ViewBindingFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final Lazy preferencesLazy;

    public PreferenceStore(Context context) {
        this.preferencesLazy = LazyKt.lazy(new ViewBindingFactory(11, context));
    }

    public final void putValue(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = getPrefs().edit();
        if (value instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Integer) {
            edit.putInt(key, ((Number) value).intValue());
        } else if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Long) {
            edit.putLong(key, ((Number) value).longValue());
        }
        edit.apply();
    }

    public final boolean isAdsRemoved() {
        return getPrefs().getBoolean("adsRemoved", false);
    }

    public final String getLanguageCode() {
        String string = getPrefs().getString("langCode", "en");
        // A missing key yields "en"; a null result becomes the empty string.
        return string == null ? "" : string;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    public final void putInt(int value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        putValue(Integer.valueOf(value), key);
    }
}
