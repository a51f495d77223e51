/*
 * Receives IAdListener transactions and turns each known code into a call on the abstract
 * RemoteAdListener methods that a subclass implements. A handled code reads its arguments, runs
 * the callback and writes a no-exception reply. An unknown code returns false, so the transaction
 * is reported as unhandled.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.R5_2;

public abstract class AdListenerStub extends Q5_2 implements RemoteAdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean c4(int code, Parcel data, Parcel reply) {
        AdResponseParcel adResponseParcel;
        switch (code) {
            case 1:
                onAdClosed();
                break;
            case 2:
                // The int is read before R5_2.b(data), which matches the order in which
                // AdListenerProxy wrote the parcel.
                int readInt = data.readInt();
                R5_2.b(data);
                onAdFailedToLoad(readInt);
                break;
            case 3:
                break;
            case 4:
                onAdOpened();
                break;
            case 5:
                onAdImpression();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdSwipe();
                break;
            case 8:
                adResponseParcel = (AdResponseParcel) R5_2.a(data, AdResponseParcel.CREATOR);
                R5_2.b(data);
                onAppEvent(adResponseParcel);
                break;
            case 9:
                onVideoEnd();
                break;
            default:
                return false;
        }
        // Only the handled cases reach this line, because the default branch returns before any
        // reply is written.
        reply.writeNoException();
        return true;
    }
}
