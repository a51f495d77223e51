/*
 * Adapts a Kotlin function to the Tasks API success listener so a Kotlin lambda can be registered
 * from Java. The result is passed on unchanged, and whatever the function returns is dropped.
 */
package app.splash;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A task success listener (kind 24) that hands the result to a function. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public SuccessListenerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
