package app.billing;

import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import app.subscription.AnalyticsLogger;

import androidx.activity.result.ActivityResult;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateListener implements b3.c_2, b3.e_2, e.b_2 {
    public final LauncherScreenActivity activity;

    public AppUpdateListener(LauncherScreenActivity launcherScreenActivity) {
        this.activity = launcherScreenActivity;
    }

    @Override // b3.c_2
    public void A(Exception exc) {
        int initialIndex = LauncherScreenActivity.INITIAL_INDEX;
        AnalyticsLogger.logEvent("fail_Update");
        this.activity.fetchRemoteConfig();
    }

    @Override // e.b_2
    public void h(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int initialIndex = LauncherScreenActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(result, "result");
        LauncherScreenActivity launcherScreenActivity = this.activity;
        int resultCode = result.getResultCode();
        if (resultCode == 0) {
            AnalyticsLogger.logEvent("Update RESULT_CANCELED");
            launcherScreenActivity.fetchRemoteConfig();
        } else if (resultCode == 1) {
            AnalyticsLogger.logEvent("RESULT_IN_APP_UPDATE_FAILED");
            launcherScreenActivity.fetchRemoteConfig();
        }
    }

    @Override // b3.e_2
    public void j() {
        int initialIndex = LauncherScreenActivity.INITIAL_INDEX;
        AnalyticsLogger.logEvent("cancel_Update");
        this.activity.fetchRemoteConfig();
    }
}
