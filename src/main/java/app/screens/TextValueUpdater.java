package app.screens;

import android.widget.TextView;

import com.google.android.gms.internal.ads.Li;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine block that writes each emitted string into binding.N. a() makes a fresh copy per
 * emission, so value belongs to one run.
 */
public final class TextValueUpdater extends O5.g_2 implements W5.p_2 {

    public final Li binding;

    public TextValueUpdater(Li binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation a(Continuation completion, Object state) {
        TextValueUpdater updater = new TextValueUpdater(this.binding, completion);
        updater.value = state;
        return updater;
    }

    /**
     * Builds an instance for this string and runs it to completion at once, returning Unit.
     */
    @Override
    public final Object h(Object state, Object value) {
        String text = (String) state;
        Continuation completion = (Continuation) value;
        TextValueUpdater updater = (TextValueUpdater) a(completion, text);
        Unit unit = I5.m_2.a;
        updater.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        A6.n_2.k(result);
        String s = (String) this.value;
        TextView textView = (TextView) this.binding.N;
        textView.setText(s);
        return I5.m_2.a;
    }

    public Object value;
}
