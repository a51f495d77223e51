package app.subscription;

import com.google.android.gms.tasks.Tasks;

import configtasks.ActivateContinuation;

import remoteconfig.ConfigUpdate;
import remoteconfig.ConfigUpdateError;
import remoteconfig.ConfigUpdateListener;
import remoteconfig.RemoteConfigClient;

import app.util.RemoteConfigLoader;

import com.google.android.gms.tasks.Task;

public final class ConfigRefreshListener implements ConfigUpdateListener {

    public final RemoteConfigClient remoteConfig;
    public final RemoteConfigLoader listener;

    public ConfigRefreshListener(RemoteConfigClient remoteConfig, RemoteConfigLoader listener) {
        super();
        this.remoteConfig = remoteConfig;
        this.listener = listener;
    }

    /**
     * Loads both stores and activates only after both tasks finish.
     */
    @Override
    public final void onSignedIn(ConfigUpdate event) {
        RemoteConfigClient remoteConfig = this.remoteConfig;
        Task activatePrefsTask = remoteConfig.fetchedStore.load();
        Task activateKeyValuesTask = remoteConfig.activeStore.load();

        Task activateTask = Tasks.whenAll(activatePrefsTask, activateKeyValuesTask);
        ActivateContinuation continuation = new ActivateContinuation(remoteConfig, activatePrefsTask, activateKeyValuesTask, 1);
        var completeListener = new BillingTaskListener(this.listener);
        // The continuation runs on the client's executor. Its outcome, success, failure or
        // cancellation, reaches BillingTaskListener.
        activateTask.continueWith(remoteConfig.executor, continuation).addOnCompleteListener(completeListener)
                .addOnFailureListener(completeListener).addOnCanceledListener(completeListener);
    }

    /**
     * Errors are ignored; the config already active stays in use.
     */
    @Override
    public final void onDetached(ConfigUpdateError event) { }
}
