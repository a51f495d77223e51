package app.network;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import models.Server;
import app.ping.Empty;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainViewModel extends ViewModel {
    public final MutableStateFlow resultsState = StateFlowKt.MutableStateFlow(Empty.INSTANCE);
    /**
     * Same object as resultsState, so it must stay declared after it.
     */
    public final MutableStateFlow results = resultsState;
    /**
     * Gets this at construction but only stores it; its handleException writes an ErrorResult into
     * resultsState.
     */
    public final ErrorHandler exceptionHandler = new ErrorHandler(this);
    public Server selectedServer;

    public final void launchWork() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineExceptionHandler context = exceptionHandler;
        CoroutineContext ctx = dispatcher.plus(context);
        BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, new LoadServerList(this, null));
    }

    /**
     * Scope for the splash's server-list preload (LauncherScreenActivity launches
     * LoadServerList in it): this view model's scope on the IO dispatcher, errors going to
     * exceptionHandler like launchWork.
     */
    public final kotlinx.coroutines.CoroutineScope getScope() {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(kotlinx.coroutines.Dispatchers.getIO()).plus(exceptionHandler));
    }

    /** The server-list state (Empty, Loading, SuccessResult or ErrorResult). */
    public final MutableStateFlow getState() {
        return resultsState;
    }
}
