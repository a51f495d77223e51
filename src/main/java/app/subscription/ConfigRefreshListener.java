package app.subscription;

import appcore.TaskUtils;

import configtasks.ActivateContinuation;

import remoteconfig.ConfigUpdate;
import remoteconfig.ConfigUpdateError;
import remoteconfig.ConfigUpdateListener;
import remoteconfig.RemoteConfigClient;

import tasks.PendingTask;

public final class ConfigRefreshListener implements ConfigUpdateListener {

    public final RemoteConfigClient remoteConfig;
    public final RemoteConfigHelper listener;

    public ConfigRefreshListener(RemoteConfigClient remoteConfig, RemoteConfigHelper listener) {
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
        PendingTask activatePrefsTask = remoteConfig.fetchedStore.load();
        PendingTask activateKeyValuesTask = remoteConfig.activeStore.load();

        PendingTask activateTask = TaskUtils.whenAll(activatePrefsTask, activateKeyValuesTask);
        ActivateContinuation continuation = new ActivateContinuation(remoteConfig, activatePrefsTask, activateKeyValuesTask, 1);
        var completeListener = new BillingTaskListener(this.listener);
        // The continuation runs on the client's executor. Its outcome, success or failure, reaches
        // BillingTaskListener.
        activateTask.continueWith(remoteConfig.executor, continuation).addCompleteListener(completeListener);
    }

    /**
     * Errors are ignored; the config already active stays in use.
     */
    @Override
    public final void onDetached(ConfigUpdateError event) { }
}
