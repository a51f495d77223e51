/*
 * Serves SpeedTestFragment's event flow and network flow with one FlowCollector, and the kind
 * fixed at construction decides how each value is read. The test-event branch stops the running
 * test and resets the screen for a single event. The network branch turns the network state into a
 * connected or disconnected status on the fragment. emit never suspends and always returns Unit,
 * so the flow moves on as soon as the UI call returns.
 */
package app.screens;

import app.billing.NetworkState;
import app.network.TestEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector for SpeedTestFragment. Kind 0 takes TestEvent values, and any other kind
 * takes NetworkState values.
 */
public final class SpeedTestStateHandler implements FlowCollector {
    public final int kind;

    public final SpeedTestFragment fragment;

    public SpeedTestStateHandler(SpeedTestFragment speedTestFragment, int kind) {
        this.kind = kind;
        this.fragment = speedTestFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        // Every kind other than 0 casts the value to NetworkState, so pairing a kind with the
        // other flow throws ClassCastException.
        switch (this.kind) {
            case 0:
                TestEvent event = (TestEvent) obj;
                SpeedTestFragment speedTestFragment = this.fragment;
                // Only the event at ordinal 3 stops the running test and resets the screen.
                // resetTest gets false.
                if (EnumSwitchMap.TEST_EVENT_MAP[event.ordinal()] == 1) {
                    // The view model is told to stop before the screen is reset.
                    speedTestFragment.getSpeedTestViewModel().stop();
                    speedTestFragment.resetTest(false);
                }
                return Unit.INSTANCE;
            default:
                NetworkState state = (NetworkState) obj;
                SpeedTestFragment fragment = this.fragment;
                // This switches on raw ordinals, so reordering NetworkState changes behaviour.
                // Ordinals 1 and 3 both mean disconnected, and an ordinal beyond 3 throws
                // NoWhenBranchMatchedException.
                switch (state.ordinal()) {
                    case 0:
                        // Ordinal 0 is the only state that reports connected.
                        fragment.updateConnectionStatus(true);
                        break;
                    case 1:
                        fragment.updateConnectionStatus(false);
                        break;
                    case 2:
                        // This state leaves the connection status unchanged
                        break;
                    case 3:
                        fragment.updateConnectionStatus(false);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
