package app.screens2;

import B0.u0_2;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds title and status once at creation, so the layout must contain both ids.
 */
public final class TitleStatusHolder extends u0_2 {
    public final TextView status;
    public final TextView title;

    public TitleStatusHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.status = (TextView) findViewById2;
    }
}
