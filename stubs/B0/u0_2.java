package B0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the shrunk name of RecyclerView.ViewHolder; b() is its adapter position. */
public abstract class u0_2 extends RecyclerView.ViewHolder {
    public u0_2(View itemView) { super(itemView); }

    public final int b() { return getBindingAdapterPosition(); }
}
