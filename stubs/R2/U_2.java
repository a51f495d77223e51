package R2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import consent.ConsentInfoImpl;

/**
 * Stand-in for UMP's consent-info update request (shrunk name; kind 0): the update succeeds and
 * the success listener runs on the main looper.
 */
public final class U_2 implements Runnable {
    private final ConsentInfoImpl.Client client;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public U_2(ConsentInfoImpl.Client client, Activity activity, ConsentRequestParameters parameters,
               ConsentInformation.OnConsentInfoUpdateSuccessListener success,
               ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind) {
        this.client = client;
        this.success = success;
    }

    /**
     * The failure listener and request parameters are ignored, so the update always succeeds;
     * UMP's real update can call its failure listener.
     */
    @Override
    public void run() {
        client.update();
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
