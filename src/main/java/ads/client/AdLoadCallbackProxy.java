/*
 * Sends IAdLoadCallback events to a remote Binder. A load failure goes out as code 1 with no
 * arguments, and a loaded ad goes out as code 2 carrying its AdResponseParcel, matching
 * AdLoadCallbackStub.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.R5_2;

import ipc.BaseProxy;

public final class AdLoadCallbackProxy extends BaseProxy implements RemoteAdLoadCallback {
    @Override
    public final void onAdLoaded(AdResponseParcel adResponseParcel) {
        Parcel data = newData();
        R5_2.c(data, adResponseParcel);
        send(data, 2);
    }

    @Override
    public final void onAdLoadFailed() {
        send(newData(), 1);
    }

    public AdLoadCallbackProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
