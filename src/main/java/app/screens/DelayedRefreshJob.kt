package app.screens

import androidx.appcompat.app.AppCompatActivity
import app.util.hasRequiredPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * After a short delay, continues once the required permission is granted.
 */
class DelayedRefreshJob(private val owner: LocationAccessBase) : suspend (CoroutineScope) -> Unit {
    constructor(owner: LocationAccessBase, continuation: Continuation<*>?) : this(owner)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 500 ms first; a null pending source or a missing permission then ends the job quietly.
        delay(500);

        // Copied to a local so the null check holds for the permission call.
        val pending = owner.pendingSource;
        if (pending != null) {
            if (hasRequiredPermissions(pending, owner.requireActivity() as AppCompatActivity)) {
                owner.onLocationReady();
            }
        }
    }
}
