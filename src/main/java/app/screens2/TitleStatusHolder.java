/*
 * Looks up the title and status TextViews once, when the holder is created, so binding code can
 * set them without searching the row's view tree again.
 */
package app.screens2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TitleStatusHolder extends RecyclerView.ViewHolder {
    public final TextView status;
    public final TextView title;

    public TitleStatusHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title);
        // Throws a NullPointerException at creation if the row layout has no view with that id,
        // rather than failing later while binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.status = (TextView) findViewById2;
    }
}
