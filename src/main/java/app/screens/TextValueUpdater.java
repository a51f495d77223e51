package app.screens;

import android.widget.TextView;

import com.google.android.gms.internal.ads.Li;

/**
 * Coroutine block that writes each emitted string into binding.N. a() makes a fresh copy per
 * emission, so value belongs to one run.
 */
public final class TextValueUpdater extends O5.g_2 implements W5.p_2 {

    public final Li binding;

    public TextValueUpdater(Li binding, M5.d_2 continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final M5.d_2 a(M5.d_2 completion, Object state) {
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
        M5.d_2 completion = (M5.d_2) value;
        TextValueUpdater updater = (TextValueUpdater) a(completion, text);
        I5.m_2 unit = I5.m_2.a;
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
