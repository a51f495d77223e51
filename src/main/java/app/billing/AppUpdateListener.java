/*
 * Handles every way an in-app update attempt can end without success: a failed task, a cancelled
 * task, or an update screen that returns cancelled or failed. Each path logs its own analytics
 * event and then calls fetchRemoteConfig on the launcher activity, so startup carries on past the
 * update step.
 */
package app.billing;

import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import app.subscription.AnalyticsLogger;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class AppUpdateListener implements OnFailureListener, OnCanceledListener, ActivityResultCallback<ActivityResult> {
    public final LauncherScreenActivity activity;

    public AppUpdateListener(LauncherScreenActivity launcherScreenActivity) {
        this.activity = launcherScreenActivity;
    }

    @Override // OnFailureListener
    public void onFailure(Exception exc) {
        AnalyticsLogger.logEvent("fail_Update");
        this.activity.fetchRemoteConfig();
    }

    @Override // ActivityResultCallback
    public void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LauncherScreenActivity launcherScreenActivity = this.activity;
        int resultCode = result.getResultCode();
        // Only code 0 (Android's RESULT_CANCELED) and code 1 continue startup here. Any other
        // code, including RESULT_OK (-1), logs nothing and does not call fetchRemoteConfig.
        if (resultCode == 0) {
            AnalyticsLogger.logEvent("Update RESULT_CANCELED");
            launcherScreenActivity.fetchRemoteConfig();
        } else if (resultCode == 1) {
            AnalyticsLogger.logEvent("RESULT_IN_APP_UPDATE_FAILED");
            launcherScreenActivity.fetchRemoteConfig();
        }
    }

    @Override // OnCanceledListener
    public void onCanceled() {
        AnalyticsLogger.logEvent("cancel_Update");
        this.activity.fetchRemoteConfig();
    }
}
