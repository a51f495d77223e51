/*
 * The success half of the consent request. It asks UMP to load the consent form and, if needed,
 * show it on the launcher activity. The dismissal lambda receives a FormError that may be null and
 * runs ConsentGatherer.gatherConsent in either case, so a form error does not stop the start-up
 * flow.
 */
package appopen;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import app.billing.AppUpdateListener;

/**
 * Consent info updated (kind 9, the twin of ConsentErrorCallback): show the consent form if one is required; when it is done the
 * splash starts loading (ConsentGatherer).
 */
public final class ConsentSuccessCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final LauncherScreenActivity activity;
    public final ConsentManager consent;
    public final AppUpdateListener callbacks;
    public final int kind;

    public ConsentSuccessCallback(LauncherScreenActivity activity, ConsentManager consent, AppUpdateListener callbacks, int kind) {
        this.activity = activity;
        this.consent = consent;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                error -> new ConsentGatherer(consent, callbacks).gatherConsent());
    }
}
