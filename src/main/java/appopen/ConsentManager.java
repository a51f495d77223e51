/*
 * Holds the app's consent information, fetched from ConsentComponents for the given context at
 * construction, together with flags about the consent flow. AppOpenAdManager asks it whether ads
 * may be requested.
 */
package appopen;

import android.content.Context;

import consent.ConsentComponents;
import consent.ConsentInfoImpl;
import consent.ConsentInfoProvider;

public final class ConsentManager {
    public boolean isConsentGathered;
    /** The consent info update has been asked for (once per process). */
    public boolean isRequested;
    public final ConsentInfoImpl consentInformation;

    public ConsentManager(Context context) {
        ConsentInfoImpl consentInfo = (ConsentInfoImpl) ((ConsentInfoProvider) ConsentComponents.get(context).infoProvider).get();
        this.consentInformation = consentInfo;
    }
}
