/*
 * Opens one tools screen by starting FragReplaceActivity from the owning fragment's activity, with
 * the SCREEN_TYPE extra chosen by type. Instances are passed to ToolsFragment.openScreen, so the
 * launch happens when the ad loader invokes them, not when they are built.
 */
package app.screens;

import android.content.Intent;

import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenLauncher implements Function0 {
    public final int type;
    public final ToolsFragment owner;

    public ScreenLauncher(ToolsFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE as the result, because invoke() must return an Object.
        switch (this.type) {
            case 0:
                ToolsFragment owner = this.owner;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the loader runs this action.
                owner.startActivity(new Intent(owner.requireActivity(), FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_WIFI_PASS_GENERATOR"));
                return Unit.INSTANCE;
            case 1:
                ToolsFragment owner2 = this.owner;
                owner2.startActivity(new Intent(owner2.requireActivity(), FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_WIFI_DETAIL"));
                return Unit.INSTANCE;
            case 2:
                ToolsFragment owner3 = this.owner;
                owner3.startActivity(new Intent(owner3.requireActivity(), FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_WIFI_LIST"));
                return Unit.INSTANCE;
            case 3:
                ToolsFragment owner4 = this.owner;
                owner4.startActivity(new Intent(owner4.requireActivity(), FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_CONNECTED_WIFI"));
                return Unit.INSTANCE;
            // Any type other than 0 to 3 opens the ping test; ToolsNavClickListener passes 4 for
            // it.
            default:
                ToolsFragment owner5 = this.owner;
                owner5.startActivity(new Intent(owner5.requireActivity(), FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_PING_TEST"));
                return Unit.INSTANCE;
        }
    }
}
