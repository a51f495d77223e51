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

    public final void putValue(Object obj, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = getPrefs().edit();
        if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Integer) {
            edit.putInt(str, ((Number) obj).intValue());
        } else if (obj instanceof String) {
            edit.putString(str, (String) obj);
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Number) obj).longValue());
        }
        edit.apply();
    }

    public final boolean isAdsRemoved() {
        return getPrefs().getBoolean("adsRemoved", false);
    }

    public final String getLanguageCode() {
        String string = getPrefs().getString("langCode", "en");
        return string == null ? "" : string;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    public final void putInt(int value, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        putValue(Integer.valueOf(value), str);
    }
}
