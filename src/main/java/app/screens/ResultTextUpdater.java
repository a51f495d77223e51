/*
 * Coroutine block that takes a PingResult, shows its ping, jitter and loss values in
 * SpeedTestBinding and copies the same values into SpeedTestFragment fields. invoke() calls
 * create() to get a fresh instance holding the result in value, then runs invokeSuspend on it at
 * once; the block never suspends and always returns Unit.
 */
package app.screens;

import android.widget.TextView;

import app.ping.PingResult;
import app.databinding.SpeedTestBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestFragment fragment;
    public final SpeedTestBinding binding;

    public ResultTextUpdater(SpeedTestFragment fragment, Continuation frame, SpeedTestBinding binding) {
        super(2, frame);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        SpeedTestBinding binding = this.binding;
        ResultTextUpdater updater = new ResultTextUpdater(this.fragment, completion, binding);
        // value must be set before invokeSuspend reads it; the instance made by the constructor
        // keeps value null.
        updater.value = state;
        return updater;
    }

    @Override
    public final Object invoke(Object state, Object value) {
        // A state that is not a PingResult throws ClassCastException here, before anything is
        // shown.
        PingResult pingResult = (PingResult) state;
        Continuation completion = (Continuation) value;
        ResultTextUpdater updater = (ResultTextUpdater) create(pingResult, completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke() passes Unit, so this check never throws on that path.
        ResultKt.throwOnFailure(result);
        // Mapping: avgRtt goes to pingText and pingValue, jitter to jitterText and jitterValue, and
        // loss to lossText and lossValue. Each value field must stay in step with the text shown
        // beside it.
        PingResult value = (PingResult) this.value;
        SpeedTestBinding binding = this.binding;
        binding.pingText.setText(value.avgRtt);
        this.fragment.pingValue = value.avgRtt;
        TextView textView = binding.jitterText;
        String jitter = value.jitter;
        textView.setText(jitter);
        this.fragment.jitterValue = jitter;

        TextView textView2 = binding.lossText;
        String loss = value.loss;
        textView2.setText(loss);
        this.fragment.lossValue = loss;

        return Unit.INSTANCE;
    }

    public Object value;
}
