/*
 * Lists the ad lifecycle events a listener receives across processes; AdListenerProxy sends them
 * and AdListenerStub delivers them.
 */
package ads.client;

import android.os.IInterface;

public interface RemoteAdListener extends IInterface {
    void onAdClicked();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdImpression();

    void onAdSwipe();

    void onAdClosed();

    void onVideoEnd();

    void onAppEvent(AdResponseParcel adResponseParcel);

    void onAdFailedToLoad(int errorCode);
}
