/*
 * Registered as the failure listener of a consent-info request. Whatever the FormError says, it
 * starts the splash loading through the launcher activity held by the AppUpdateListener, so a
 * failed update still lets start-up continue.
 */
package appopen;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.billing.AppUpdateListener;
import appopen.ConsentManager;

/** Consent info update failed (kind 14): the splash goes on loading (without ads if not allowed). */
public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consent;
    public final int kind;
    public final AppUpdateListener callbacks;

    public ConsentErrorCallback(ConsentManager consent, int kind, AppUpdateListener callbacks) {
        this.consent = consent;
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        callbacks.activity.startLoading();
    }
}
