/*
 * Three-argument callback that writes a title and a description into a Wi-Fi details binding and
 * ignores the middle integer argument.
 */
package app.screens;

import android.widget.TextView;

import app.databinding.WifiDetailsBinding;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TitleBinder implements Function3 {
    public final WifiDetailsBinding binding;

    public TitleBinder(WifiDetailsBinding li) {
        this.binding = li;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        String str = (String) obj;
        ((Integer) obj2).getClass();
        String str2 = (String) serializable;
        Intrinsics.checkNotNullParameter(str, "title");
        WifiDetailsBinding li = this.binding;
        ((TextView) li.titleText).setText(str);
        ((TextView) li.descriptionText).setText(str2);
        return Unit.INSTANCE;
    }
}
