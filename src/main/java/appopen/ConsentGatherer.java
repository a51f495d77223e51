/*
 * Resets the consent-gathered flag, logs a splash event, then starts loading through the activity
 * held by the AppUpdateListener callback, which must not be null.
 */
package appopen;

import app.subscription.AnalyticsLogger;

import app.billing.AppUpdateListener;

public final class ConsentGatherer {
    public final ConsentManager consentManager;
    public final AppUpdateListener callback;

    public ConsentGatherer(ConsentManager consentManager, AppUpdateListener callback) {
        this.consentManager = consentManager;
        this.callback = callback;
    }

    public final void gatherConsent() {
        this.consentManager.isConsentGathered = false;
        AppUpdateListener callback = this.callback;
        AnalyticsLogger.logEvent("gatherConsent_run_splash");
        callback.activity.startLoading();
    }
}
