/*
 * invoke() casts the emitted value to String, builds an instance through create() and runs
 * invokeSuspend on it synchronously, so the text is set before invoke() returns Unit.
 */
package app.screens;

import android.widget.TextView;

import app.databinding.ConnectedDevicesBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that writes each emitted string into binding.statusText. create() makes a fresh copy per
 * emission, so value belongs to one run.
 */
public final class TextValueUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Shared by the prototype and every copy, so all emissions write to the same TextView.
     */
    public final ConnectedDevicesBinding binding;

    public TextValueUpdater(ConnectedDevicesBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        TextValueUpdater updater = new TextValueUpdater(this.binding, completion);
        updater.value = state;
        return updater;
    }

    @Override
    public final Object invoke(Object state, Object value) {
        // A non-String value throws ClassCastException here; null passes the cast and reaches
        // setText.
        String text = (String) state;
        Continuation completion = (Continuation) value;
        TextValueUpdater updater = (TextValueUpdater) create(text, completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called from invoke() with Unit, so this never throws on that path.
        ResultKt.throwOnFailure(result);
        String s = (String) this.value;
        TextView textView = (TextView) this.binding.statusText;
        textView.setText(s);
        return Unit.INSTANCE;
    }

    /**
     * Stays null on the instance made by the constructor; only copies from create() carry a value.
     */
    public Object value;
}
