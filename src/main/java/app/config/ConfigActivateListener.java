/*
 * Task listener for the remote config activation: failure and cancellation each call the loader's
 * listener's onConfigFinished when it is set, and completion copies the firebase namespace's
 * values into RemoteFlags only when the task succeeded.
 */
package app.config;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.billing.OverlayEventHandler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Handles the result of config activation. Success applies the "firebase" namespace config;
 * failure or cancellation resets consent when an overlay handler is set.
 */
public final class ConfigActivateListener implements OnFailureListener, OnCompleteListener, OnCanceledListener {

    public final RemoteConfigLoader loader;

    public ConfigActivateListener(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(Exception exception) {
        // The handler may be null, in which case the failure is ignored.
        OverlayEventHandler handler = this.loader.listener;
        // The listener is read from the loader at callback time, so one the splash has cleared is
        // skipped.
        if (handler != null) {
            handler.onConfigFinished();
        }
    }

    @Override
    public void onComplete(Task task) {
        // Completion also fires for failed and cancelled tasks; those fall through here and are
        // handled by the other two callbacks.
        if (task.isSuccessful()) {
            // The config is fetched again from the app component rather than taken from the
            // loader.
            FirebaseRemoteConfig config = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).get("firebase");

            RemoteConfigLoader.applyConfig(config);
        }
    }

    @Override
    public void onCanceled() {
        OverlayEventHandler handler = this.loader.listener;
        if (handler != null) {
            handler.onConfigFinished();
        }
    }
}
