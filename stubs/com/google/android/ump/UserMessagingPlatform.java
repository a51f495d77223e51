package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for UMP's UserMessagingPlatform. No form is ever required: loading the form "if
 * required" dismisses at once (on the main looper) without an error.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Unlike the real call, never shows a form.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
