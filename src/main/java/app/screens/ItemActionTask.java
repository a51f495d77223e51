package app.screens;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.CaptureScreenshotContinuation;
import app.billing.SystemHelper;

import com.google.android.gms.internal.ads.Li;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Wi-Fi details' share: draws the details card (Li.G) into a PNG, then offers its content URI to
 * the share sheet. Nothing is shared when the file cannot be written.
 */
public final class ItemActionTask extends O5.g_2 implements W5.p_2 {
    public final ItemActions owner;
    public final Li binding;

    public ItemActionTask(ItemActions owner, Continuation continuation, Li binding) {
        super(2, continuation);
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((ItemActionTask) a((Continuation) completion, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        return new ItemActionTask(this.owner, completion, this.binding);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        AppCompatActivity activity = this.owner.T();
        Uri uri = (Uri) new CaptureScreenshotContinuation((View) this.binding.G, activity, null).invokeSuspend(Unit.INSTANCE);
        if (uri != null) {
            SystemHelper.shareImage(uri, activity);
        }
        return Unit.INSTANCE;
    }
}
