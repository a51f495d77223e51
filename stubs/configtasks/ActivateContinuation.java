package configtasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import remoteconfig.RemoteConfigClient;

/** Stand-in for Remote Config's activate continuation (hand-renamed): runs once both caches have loaded. */
public final class ActivateContinuation implements Continuation<Void, Boolean> {
    public final RemoteConfigClient client;

    public ActivateContinuation(RemoteConfigClient client, Task<?> fetched, Task<?> active, int kind) {
        this.client = client;
    }

    @Override
    public Boolean then(Task<Void> task) {
        return client.activate().getResult();
    }
}
