/*
 * Turns uncaught coroutine exceptions into UI state. It sits in a coroutine context as the
 * exception handler and writes the throwable's message, or "Unknown error" when that is null, into
 * a state flow. The constructor used decides the target: an ErrorResult goes into a
 * MainViewModel's resultsState, and a TransferError goes into a SpeedTester's updates flow.
 */
package app.network;

import app.ping.ErrorResult;
import app.speedtest.SpeedTester;
import app.speedtest.TransferError;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * 0 for a MainViewModel owner, 1 for a SpeedTester; handleException casts owner by this value.
     */
    public final int mode;
    /**
     * Typed as Object so one class serves both owners; only the constructor that set mode keeps
     * the cast in handleException valid.
     */
    public final Object owner;

    public ErrorHandler(MainViewModel owner) {
        // Registering under CoroutineExceptionHandler.Key is what lets a launched coroutine find
        // this element in its context and pass it uncaught failures.
        super(CoroutineExceptionHandler.Key);
        mode = 0;
        this.owner = owner;
    }

    public ErrorHandler(SpeedTester owner) {
        super(CoroutineExceptionHandler.Key);
        mode = 1;
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable err) {
        String message;
        switch (mode) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) owner;
                mainViewModel.resultsState.setValue(new ErrorResult((message = err.getMessage()) != null ? message : "Unknown error"));
                break;
            // Both constructors set mode to 0 or 1, so this branch is reached only for a
            // SpeedTester owner.
            default:
                SpeedTester speedTester = (SpeedTester) owner;
                speedTester.getUpdates().setValue(new TransferError((message = err.getMessage()) != null ? message : "Unknown error"));
                break;
        }
    }
}
