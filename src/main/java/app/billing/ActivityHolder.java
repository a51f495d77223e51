package app.billing;

import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

public final class ActivityHolder {
    public final LauncherScreenActivity activity;

    public ActivityHolder(LauncherScreenActivity launcherScreenActivity) {
        this.activity = launcherScreenActivity;
    }
}
