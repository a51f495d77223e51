package B0;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Stand-in for the shrunk name of DiffUtil.ItemCallback: it calls its subclasses' checks under
 * the names they declare, b(...) for the identity and d(...) for the contents.
 */
public abstract class c_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean b(Object oldItem, Object newItem);

    public abstract boolean d(Object oldItem, Object newItem);

    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) { return d(oldItem, newItem); }

    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) { return b(oldItem, newItem); }
}
