package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Remote Config's config cache client (hand-renamed): load() completes at once. */
public final class ConfigCache {
    public Task<Void> load() {
        return Tasks.forResult(null);
    }
}
