/*
 * Runs history detail's share action as a coroutine body. invoke builds a fresh copy through
 * create with the caller's completion and runs it at once. invokeSuspend draws the card to an
 * image and, when it gets a URI back, opens sharing from the hosting activity.
 */
package app.screens;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.CaptureScreenshotContinuation;
import app.util.SystemHelper;
import app.databinding.HistoryDetailBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * History detail's share button: draws the result card (shareContent) into a PNG, then offers its
 * content URI to the share sheet. Nothing is shared when the file cannot be written.
 */
public final class LoadShareUriLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryDetailBinding binding;
    public final HistoryDetailFragment fragment;

    public LoadShareUriLambda(HistoryDetailBinding binding, HistoryDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Each run gets its own instance: the binding and fragment are copied over, and the
     * continuation belongs to that run.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadShareUriLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadShareUriLambda(this.binding, this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in on resumption is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        // requireActivity throws when the fragment is detached, so the share has to start while
        // the fragment still has a host.
        AppCompatActivity activity = (AppCompatActivity) this.fragment.requireActivity();
        // The capture coroutine body is run directly with a null completion, and its return value
        // is taken as the image URI.
        Uri uri = (Uri) new CaptureScreenshotContinuation((View) this.binding.shareContent, activity, null).invokeSuspend(Unit.INSTANCE);
        // A null URI ends the run with nothing shown to the user.
        if (uri != null) {
            SystemHelper.shareImage(uri, activity);
        }
        return Unit.INSTANCE;
    }
}
