package configtasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for Remote Config's activate continuation (hand-renamed): runs once both caches have loaded. */
public final class ActivateContinuation implements Continuation<Void, Boolean> {
    public final FirebaseRemoteConfig client;

    public ActivateContinuation(FirebaseRemoteConfig client, Task<?> fetched, Task<?> active, int kind) {
        this.client = client;
    }

    @Override
    public Boolean then(Task<Void> task) {
        return client.activate().getResult();
    }
}
