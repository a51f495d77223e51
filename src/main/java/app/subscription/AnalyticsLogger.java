/*
 * Logs named events to Firebase Analytics with an empty parameter bundle. The analytics instance
 * is created lazily on first use, and exceptions and OutOfMemoryError are swallowed so they never
 * reach the caller.
 */
package app.subscription;

import app.common.SharedInitializer;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.text.StringsKt;

public abstract class AnalyticsLogger {
    public static final Lazy analyticsLazy;

    static {
        analyticsLazy = LazyKt.lazy(new SharedInitializer(6));
    }

    public static void logEvent(String event) {
        try {
            String name = event;
            if (StringsKt.contains(event, " ", false)) {
                name = StringsKt.replace(event, " ", "_", false);
            }
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsLazy.getValue();

            // Spaces are replaced before trimming, so the trim removes only other whitespace at
            // the ends; for example "SUBSCR MONTHLY" becomes "SPED_SUBSCR_MONTHLY".
            String logEvent = "SPED_" + StringsKt.trim(name).toString();

            Bundle bundle = new Bundle();

            l0_2 measurement = firebaseAnalytics.a;
            measurement.b(new e0_2(measurement, null, logEvent, bundle, false));
        } catch (java.lang.Exception | java.lang.OutOfMemoryError throwable) {}
    }
}
