/*
 * Renders a view into a bitmap, saves it as a PNG in the activity's internal files directory and
 * returns a content Uri for that file, or null when an IOException occurs. It runs as a coroutine
 * body: invoke builds a fresh instance with the same view and activity and calls invokeSuspend
 * directly, which finishes without suspending.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.FileProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CaptureScreenshotContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final Activity activity;

    public CaptureScreenshotContinuation(View view, Activity activity, Continuation contination) {
        super(2, contination);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((CaptureScreenshotContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaptureScreenshotContinuation(view, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The bitmap takes the view's current size, so the view must already be laid out; a
            // zero width or height makes createBitmap throw IllegalArgumentException, which
            // nothing here catches.
            Bitmap bitmap = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
            this.view.draw(new Canvas(bitmap));
            // The fixed file name means each capture overwrites the previous one.
            File file = new File(this.activity.getFilesDir(), "screenshot_temp.png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value 100 has no effect; if compress throws, the
                // stream is closed with that error attached before it is rethrown.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(fileOutputStream, throwable);
                throw throwable;
            }
            try {
                fileOutputStream.close();
                // The stream is closed before the Uri is built so the file is complete; the
                // authority is the package name followed by ".fileprovider".
                return FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".fileprovider", file);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException exception) {
            exception.printStackTrace();
            return null;
        }
    }

}
