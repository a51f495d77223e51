/*
 * Renders a PingScreenState onto the ping screen's views. It switches between the refresh and
 * clear-history buttons, swaps the logo and title between running and idle, and then either shows
 * the URL alert dialog or hands the result list to the adapter. Each invoke builds a new instance
 * through create, so the state field belongs to that one call. invokeSuspend finishes without
 * suspending and returns Unit.
 */
package app.screens;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.billing.DialogHelper;
import app.screens2.PingResultAdapter;
import app.util.ViewUtils;
import app.databinding.PingTestBinding;
import app.dialogs.DialogAction;
import app.network.PingScreenState;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * A coroutine step that renders one PingScreenState onto the ping screen. create() builds a fresh
 * instance carrying the state, and invoke runs it at once.
 */
public final class PingStateBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read by invokeSuspend as a PingScreenState.
     */
    public Object state;
    public final PingTestBinding binding;
    public final PingTestFragment fragment;
    public final CoroutineScope scope;

    public PingStateBinder(PingTestBinding binding, PingTestFragment fragment, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PingTestFragment fragment = this.fragment;
        CoroutineScope scope = this.scope;
        PingStateBinder binder = new PingStateBinder(this.binding, fragment, scope, continuation);
        binder.state = value;
        return binder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PingScreenState screenState = (PingScreenState) value;
        PingStateBinder binder = (PingStateBinder) create(screenState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly, so the whole render runs synchronously on the calling
        // thread.
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if a failure result is passed in; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        PingScreenState current = (PingScreenState) this.state;
        boolean isRunning = current.isRunning;
        PingTestBinding binding = this.binding;
        List pingResults = current.pingResults;
        // The refresh button shows only on an idle screen with no results. For example, a stopped
        // test with 3 results shows the clear-history button instead.
        if (!isRunning && pingResults.isEmpty()) {
            ViewUtils.show((LinearLayout) binding.btnRefresh);
            ViewUtils.hide((ImageView) binding.clearHistoryButton);
        } else {
            ViewUtils.hide((LinearLayout) binding.btnRefresh);
            ViewUtils.show((ImageView) binding.clearHistoryButton);
        }
        boolean running = current.isRunning;
        PingTestFragment fragment = this.fragment;
        if (running) {
            ((TextView) binding.logoTitle).setText(fragment.getString(2131886443));
            ((ImageView) binding.logo).setImageResource(2131165401);
        } else {
            ((ImageView) binding.logo).setImageResource(2131165400);
            ((TextView) binding.logoTitle).setText(fragment.getString(2131886439));
        }
        Boolean showUrlAlertDialog = current.showUrlAlertDialog;
        // A non-null flag takes this branch whatever its value. True shows the alert, false does
        // nothing, and in both cases the list is not resubmitted on this pass.
        if (showUrlAlertDialog != null) {
            if (showUrlAlertDialog) {
                DialogHelper dialogHelper = (DialogHelper) ((Lazy) fragment.dialogHelper).getValue();
                String title = fragment.getString(2131886396);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = fragment.getString(2131886251);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String buttonText = fragment.getString(2131886386);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                DialogHelper.show(dialogHelper, title, message, buttonText, "hide_button", new DialogAction(1), new ViewBindingFactory(3, fragment), 16);
            }
        } else {
            PingResultAdapter pingResultAdapter = fragment.adapter;
            // The adapter is created in onViewCreated before this collector is launched. Reaching here earlier
            // throws.
            if (pingResultAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Passed to submitList as its callback. DeferredTask kind 0 scrolls
            // historyRecyclerView to position 0.
            DeferredTask scrollToTop = new DeferredTask(0, binding);
            pingResultAdapter.submitList(pingResults, scrollToTop);
        }
        return Unit.INSTANCE;
    }
}
