/*
 * Handles a Remote Config update by waiting for both the fetched and the activated config cache
 * loads. It then runs an activation step on the client's executor and reports the outcome to a
 * ConfigActivateListener bound to the loader. Update errors are ignored.
 */
package app.config;

import com.google.android.gms.tasks.Tasks;

import configtasks.ActivateContinuation;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import com.google.android.gms.tasks.Task;

public final class ConfigRefreshListener implements ConfigUpdateListener {

    public final FirebaseRemoteConfig remoteConfig;
    public final RemoteConfigLoader loader;

    public ConfigRefreshListener(FirebaseRemoteConfig remoteConfig, RemoteConfigLoader loader) {
        super();
        this.remoteConfig = remoteConfig;
        this.loader = loader;
    }

    @Override
    public final void onUpdate(ConfigUpdate event) {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        // The same two task objects go to whenAll and to the continuation, so the continuation can
        // read both results once whenAll has finished.
        Task fetchedLoadTask = remoteConfig.fetchedConfigsCache.get();
        Task activeLoadTask = remoteConfig.activatedConfigsCache.get();

        Task activateTask = Tasks.whenAll(fetchedLoadTask, activeLoadTask);
        ActivateContinuation continuation = new ActivateContinuation(remoteConfig, fetchedLoadTask, activeLoadTask, 1);
        var completeListener = new ConfigActivateListener(this.loader);
        // The continuation runs on the client's executor. Its outcome, success, failure or
        // cancellation, reaches ConfigActivateListener.
        activateTask.continueWith(remoteConfig.executor, continuation).addOnCompleteListener(completeListener)
                .addOnFailureListener(completeListener).addOnCanceledListener(completeListener);
    }

    /**
     * Errors from the update stream are dropped here, with no retry and no report.
     */
    @Override
    public final void onError(FirebaseRemoteConfigException event) { }
}
