/*
 * Turns a click on a tools button into a ScreenLauncher and hands it to ToolsFragment.openScreen,
 * so the ad step runs before any screen opens.
 */
package app.screens;

import android.view.View;

public final class ToolsNavClickListener implements View.OnClickListener {
    public final int type;
    public final ToolsFragment owner;

    public ToolsNavClickListener(ToolsFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ToolsFragment owner = this.owner;
                owner.openScreen(new ScreenLauncher(owner, 1));
                return;
            case 1:
                ToolsFragment owner2 = this.owner;
                owner2.openScreen(new ScreenLauncher(owner2, 2));
                return;
            case 2:
                ToolsFragment owner3 = this.owner;
                owner3.openScreen(new ScreenLauncher(owner3, 3));
                return;
            // Listener type 3 maps to launcher type 0, the password generator; the two numberings
            // differ, so changing either one means updating this mapping.
            case 3:
                ToolsFragment owner4 = this.owner;
                owner4.openScreen(new ScreenLauncher(owner4, 0));
                return;
            // Any type other than 0 to 3 opens the ping test screen.
            default:
                ToolsFragment owner5 = this.owner;
                owner5.openScreen(new ScreenLauncher(owner5, 4));
                return;
        }
    }
}
