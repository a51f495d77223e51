/*
 * When the ad step reports a result, builds an intent for FragReplaceActivity with the
 * server-select screen type and hands it to the fragment's picker launcher. The success flag is
 * ignored, so the picker opens whether or not an ad showed.
 */
package common;

import android.content.Intent;

import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import app.ads.LoadCallback;
import app.screens.SpeedTestFragment;

/**
 * Runs once the "servers_click" interstitial step is over (kind 3): opens the server picker for a
 * result, which SpeedTestFragment's result launcher receives.
 */
public final class ServerListCallback implements LoadCallback {
    public final int kind;
    public final SpeedTestFragment fragment;

    public ServerListCallback(int kind, SpeedTestFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onResult(boolean success) {
        fragment.serverPickerLauncher.launch(new Intent(fragment.requireActivity(), FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_SERVERS_SELECT"));
    }
}
