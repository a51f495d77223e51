package app.screens

import app.billing.SystemHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a short delay, continues once the required permission is granted.
 */
class DelayedRefreshJob(private val owner: LocationAccessBase) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 500 ms first; a null itself or a missing permission then ends the job quietly.
        delay(500);

        // Copied to a local so the null check holds for the permission call.
        val itself = owner.itself;
        if (itself != null) {
            if (SystemHelper.hasRequiredPermissions(itself, owner.mContext)) {
                owner.onLocationReady();
            }
        }
    }
}
