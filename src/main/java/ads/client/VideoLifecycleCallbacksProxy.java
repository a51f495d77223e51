/*
 * Sends video lifecycle events to a remote IVideoLifecycleCallbacks binder. Start, pause and
 * playback end go out with empty argument parcels as codes 1, 3 and 4.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import ipc.BaseProxy;

public final class VideoLifecycleCallbacksProxy extends BaseProxy implements IInterface {
    public VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 2);
    }

    public final void onVideoPlaybackEnded() {
        send(newData(), 4);
    }

    public final void onVideoStart() {
        send(newData(), 1);
    }

    public final void onVideoPause() {
        send(newData(), 3);
    }
}
