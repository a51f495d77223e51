/*
 * Routes a click to one of three actions chosen by mode. Mode 0 runs the fragment's back handling.
 * Mode 1 replaces the view model state with a copy built by PingScreenState.copy. Any other mode
 * calls startPingTest, which stops a running test or starts a new one.
 */
package app.screens;

import android.view.View;

import app.network.PingScreenState;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final PingTestFragment fragment;

    public ClickHandler(PingTestFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.onBackPressed();
                return;
            case 1:
                {
                    // The copy is built from the value that compareAndSet compares against, so a
                    // state written by another thread in between is never overwritten.
                    kotlinx.coroutines.flow.MutableStateFlow state = this.fragment.getViewModel().state;
                    Object current;
                    // retries until the state is swapped without a concurrent change
                    while (!state.compareAndSet(current = state.getValue(), PingScreenState.copy((PingScreenState) current, null, false, 6))) {}
                    return;
                }
            default:
                this.fragment.startPingTest();
                return;
        }
    }
}
