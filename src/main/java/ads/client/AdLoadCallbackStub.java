/*
 * Dispatches incoming IAdLoadCallback transactions to the abstract callbacks. Code 1 calls
 * onAdLoadFailed, and code 2 unpacks an AdResponseParcel through its CREATOR and calls onAdLoaded.
 * Any other code returns false without writing a reply.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.R5_2;

public abstract class AdLoadCallbackStub extends Q5_2 implements RemoteAdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean c4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            AdResponseParcel adResponseParcel = (AdResponseParcel) R5_2.a(data, AdResponseParcel.CREATOR);
            R5_2.b(data);
            onAdLoaded(adResponseParcel);
        } else {
            onAdLoadFailed();
        }
        reply.writeNoException();
        return true;
    }
}
