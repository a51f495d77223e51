package app.screens;

import android.widget.TextView;

import com.google.android.gms.internal.ads.Li;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * This binds a title and a subtitle into the two text views of `binding`.
 */
public final class TitleBinder implements Function3 {
    public final Li binding;

    public TitleBinder(Li li) {
        this.binding = li;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        String str = (String) obj;
        ((Integer) obj2).getClass();
        String str2 = (String) serializable;
        Intrinsics.checkNotNullParameter(str, "title");
        Li li = this.binding;
        ((TextView) li.N).setText(str);
        ((TextView) li.J).setText(str2);
        return Unit.INSTANCE;
    }
}
