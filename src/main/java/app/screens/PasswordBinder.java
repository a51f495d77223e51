/*
 * Coroutine body that copies one WifiPassScreenState into the password generator views: the
 * password text, the length counter and whether the generated-password panel shows. create stores
 * the state in a new instance that shares the same binding. invoke runs that instance's body at
 * once and returns Unit.
 */
package app.screens;

import android.view.View;

import app.databinding.PasswordGeneratorBinding;
import app.network.WifiPassScreenState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordGeneratorBinding binding;
    /**
     * The state passed to create, read by invokeSuspend.
     */
    public Object state;

    public PasswordBinder(PasswordGeneratorBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PasswordBinder passwordBinder = new PasswordBinder(this.binding, continuation);
        passwordBinder.state = value;
        return passwordBinder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((PasswordBinder) create((WifiPassScreenState) value, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WifiPassScreenState screenState = (WifiPassScreenState) this.state;
        PasswordGeneratorBinding binding = this.binding;
        binding.passwordText.setText(screenState.password);
        // The counter is shown as plain decimal text; for example, 12 becomes "12".
        binding.lengthText.setText(String.valueOf(screenState.counter));
        // For an empty password the inner flag is 0, so the view gets 8 (GONE). Any non-empty
        // password yields 0 (VISIBLE).
        View view = binding.lytGenPass;
        Intrinsics.checkNotNullExpressionValue(view, "lytGenPass");
        // Hidden until a password has been generated
        view.setVisibility((screenState.password.length() > 0 ? 1 : 0) == 0 ? 8 : 0);
        return Unit.INSTANCE;
    }
}
