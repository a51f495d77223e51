/*
 * Listens to in-app update install states and asks the splash activity's AppUpdateManager to
 * finish the install once the download is done.
 */
package app.billing;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

/** The splash's in-app update install listener: a downloaded update is installed. */
public final class UpdateInstallListener implements InstallStateUpdatedListener {
    public final LauncherScreenActivity activity;

    public UpdateInstallListener(LauncherScreenActivity launcherScreenActivity) {
        this.activity = launcherScreenActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Read on every state change, so it follows the activity's current manager; a null manager
        // skips the install.
        AppUpdateManager manager = this.activity.appUpdateManager;
        // Every status except DOWNLOADED is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED && manager != null) {
            manager.completeUpdate();
        }
    }
}
