/*
 * Maps transfer events for one direction onto SpeedTestViewModel's state flows. Started sets
 * testState to running in that direction, Progress copies the speed into speedState, Finished sets
 * Completed, and Error sets Failed with the event's message. The direction comes from the mode
 * fixed at construction. Every event is dropped once the given scope is no longer active, and emit
 * returns Unit without suspending.
 */
package app.network;

import app.model.SpeedTestCompleted;
import app.model.SpeedTestFailed;
import app.model.SpeedTestRunning;
import app.speedtest.TransferDirection;
import app.speedtest.TransferError;
import app.speedtest.TransferEvent;
import app.speedtest.TransferFinished;
import app.speedtest.TransferProgress;
import app.speedtest.TransferStarted;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Mode 0 reports download events and any other mode reports upload events. Both directions write
 * testState and speedState, told apart only by TransferDirection.
 */
public final class TransferProgressCollector implements FlowCollector {
    public final int mode;
    /**
     * Checked on every emit, so cancelling this scope silences the collector even if the tester
     * keeps sending events.
     */
    public final CoroutineScope scope;
    public final SpeedTestViewModel owner;

    public TransferProgressCollector(CoroutineScope scope, SpeedTestViewModel owner, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object pred, Continuation continuation) {
        switch (mode) {
            case 0:
                // A value that is not a TransferEvent throws ClassCastException here, before the
                // isActive check runs.
                TransferEvent s = (TransferEvent) pred;
                // Events arriving while isActive(scope) is false are dropped with no state change.
                if (CoroutineScopeKt.isActive(scope)) {
                    if (s instanceof TransferStarted) {
                        SpeedTestViewModel ctx = owner;
                        TransferDirection dir = TransferDirection.DOWNLOAD;
                        // The true flag marks the transfer as started; the view model's initial
                        // state carries false for the same direction.
                        ctx.testState.setValue(new SpeedTestRunning(true, dir));
                    } else if (s instanceof TransferProgress) {
                        // Progress writes speedState alone and leaves testState untouched.
                        Double speed = Double.valueOf(((TransferProgress) s).speed);
                        owner.speedState.setValue(speed);
                    } else if (s instanceof TransferFinished) {
                        SpeedTestViewModel ctx2 = owner;
                        TransferDirection dir2 = TransferDirection.DOWNLOAD;
                        ctx2.testState.setValue(new SpeedTestCompleted(dir2));
                    } else if (s instanceof TransferError) {
                        String errMsg = ((TransferError) s).message;
                        owner.testState.setValue(new SpeedTestFailed(errMsg));
                    }
                }
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so modes 1 and 5 alike report UPLOAD.
            default:
                TransferEvent s2 = (TransferEvent) pred;
                if (CoroutineScopeKt.isActive(scope)) {
                    if (s2 instanceof TransferStarted) {
                        SpeedTestViewModel ctx3 = owner;
                        TransferDirection dir3 = TransferDirection.UPLOAD;
                        ctx3.testState.setValue(new SpeedTestRunning(true, dir3));
                    } else if (s2 instanceof TransferProgress) {
                        Double speed2 = Double.valueOf(((TransferProgress) s2).speed);
                        owner.speedState.setValue(speed2);
                    } else if (s2 instanceof TransferFinished) {
                        SpeedTestViewModel ctx4 = owner;
                        TransferDirection dir4 = TransferDirection.UPLOAD;
                        ctx4.testState.setValue(new SpeedTestCompleted(dir4));
                    } else if (s2 instanceof TransferError) {
                        String errMsg2 = ((TransferError) s2).message;
                        owner.testState.setValue(new SpeedTestFailed(errMsg2));
                    } else {
                        // Mode 0 silently ignores an event that matches none of the four types,
                        // while this branch throws NoWhenBranchMatchedException for one.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
