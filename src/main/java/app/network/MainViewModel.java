package app.network;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import app.model.ServerInfo;
import app.ping.Empty;

import f4.u0_2;

import i6.I_2;

import l6.X_2;
import l6.d0_2;

public final class MainViewModel extends ViewModel {
    public final d0_2 resultsState = X_2.b(Empty.INSTANCE);
    /**
     * Same object as resultsState, so it must stay declared after it.
     */
    public final d0_2 results = resultsState;
    /**
     * Receives this during construction but only stores it; its Y writes an ErrorResult into
     * resultsState.
     */
    public final ErrorHandler exceptionHandler = new ErrorHandler(this);
    public ServerInfo config;

    public final void launchWork() {
        q0.a_2 scope = T_2.g(this);
        p6.d_2 dispatcher = I_2.b;
        i6.w_2 context = exceptionHandler;
        M5.i ctx = u0_2.y(dispatcher, context);
        i6.A_2.s(scope, ctx, null, new EmitServerSearchResult(this, null), 2);
    }
}
