/*
 * Declares remote video control: playback commands, mute state, time and aspect-ratio queries, and
 * getting or setting lifecycle callbacks. Every method except the two callback accessors declares
 * RemoteException, so callers of those methods must handle failed Binder calls.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteVideoController extends IInterface {
    void setMuted(boolean muted) throws RemoteException;

    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    VideoLifecycleCallbacksProxy getVideoLifecycleCallbacks();

    int getPlaybackState() throws RemoteException;

    float getDuration() throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacksProxy callbacks);

    boolean isMuted() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;
}
