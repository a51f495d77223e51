/*
 * Answers the premium question by reading the billing preference store's ads-removed flag on every
 * call, so a purchase saved later is seen without refreshing anything.
 */
package core;

import app.billing.PreferenceStore;

/** Whether the user has bought the premium plan (ads removed), as stored by billing. */
public final class PremiumManager {
    public final PreferenceStore preferences;

    public PremiumManager(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public final boolean isPremium() {
        return preferences.isAdsRemoved();
    }
}
