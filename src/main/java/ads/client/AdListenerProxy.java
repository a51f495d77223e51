/*
 * Forwards each ad listener event across a Binder to a remote IAdListener. Each method packs its
 * arguments, if it has any, into a fresh parcel from newData() and sends it under a fixed
 * transaction code. The codes mirror the switch in AdListenerStub, so a code changed here must
 * change there too.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.R5_2;

import ipc.BaseProxy;

public final class AdListenerProxy extends BaseProxy implements RemoteAdListener {
    public AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener", 2);
    }

    @Override
    public final void onAdClicked() {
        send(newData(), 6);
    }

    @Override
    public final void onAdOpened() {
        send(newData(), 4);
    }

    @Override
    public final void onAdLeftApplication() {
        send(newData(), 3);
    }

    @Override
    public final void onAdImpression() {
        send(newData(), 5);
    }

    @Override
    public final void onAdSwipe() {
        send(newData(), 7);
    }

    @Override
    public final void onAdClosed() {
        send(newData(), 1);
    }

    @Override
    public final void onVideoEnd() {
        send(newData(), 9);
    }

    @Override
    public final void onAppEvent(AdResponseParcel adResponseParcel) {
        Parcel data = newData();
        R5_2.c(data, adResponseParcel);
        send(data, 8);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // The stub reads this int back first with readInt before it dispatches code 2, so
        // arguments must stay in the order the stub reads them.
        Parcel data = newData();
        data.writeInt(errorCode);
        send(data, 2);
    }
}
