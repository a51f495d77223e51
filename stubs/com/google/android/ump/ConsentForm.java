package com.google.android.ump;

/** Stand-in for UMP's ConsentForm: only its dismiss listener. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
