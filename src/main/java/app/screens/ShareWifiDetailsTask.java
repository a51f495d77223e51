/*
 * Runs Wi-Fi details' share action as a coroutine body. invoke builds a fresh copy through create
 * with the caller's completion and runs it at once. invokeSuspend draws the card to an image and,
 * when it gets a URI back, hands it to the share helper with the hosting activity.
 */
package app.screens;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.CaptureScreenshotContinuation;
import app.util.SystemHelper;

import app.databinding.WifiDetailsBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Wi-Fi details' share: draws the details card (binding.shareContent) into a PNG, then offers its content URI to
 * the share sheet. Nothing is shared when the file cannot be written.
 */
public final class ShareWifiDetailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiDetailsFragment owner;
    public final WifiDetailsBinding binding;

    /**
     * The parameters come in the order owner, continuation, binding; create keeps that order.
     */
    public ShareWifiDetailsTask(WifiDetailsFragment owner, Continuation continuation, WifiDetailsBinding binding) {
        super(2, continuation);
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * Each run gets its own instance: the owner and binding are copied over, and the completion
     * belongs to that run.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShareWifiDetailsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareWifiDetailsTask(this.owner, completion, this.binding);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in on resumption is rethrown before any capture.
        ResultKt.throwOnFailure(result);
        // requireActivity throws when the fragment is detached, so the share must start while the
        // fragment is attached.
        AppCompatActivity activity = (AppCompatActivity) this.owner.requireActivity();
        // The capture coroutine body is run directly with a null completion, and what it returns
        // is taken as the image URI.
        Uri uri = (Uri) new CaptureScreenshotContinuation((View) this.binding.shareContent, activity, null).invokeSuspend(Unit.INSTANCE);
        // A null URI ends the run silently, and the share sheet is not opened.
        if (uri != null) {
            SystemHelper.shareImage(uri, activity);
        }
        return Unit.INSTANCE;
    }
}
