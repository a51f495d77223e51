package B0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the shrunk name of androidx.recyclerview.widget.ListAdapter: it calls its
 * subclasses' binding and view-holder creation under the names they declare, d(...) and e(...);
 * k(position) is getItem, l(list) is submitList; field d stands for the list differ (d.f the current
 * list, d.b(list, commitCallback) = submitList(list, commitCallback)).
 */
public abstract class M_2 extends ListAdapter<Object, u0_2> {
    public final Differ d = new Differ();

    public M_2(c_2 diffCallback) { super(diffCallback); }

    /** The list differ of this adapter, under its shrunk names. */
    public final class Differ {
        public List<Object> f = Collections.emptyList();

        public void b(List list, Runnable commitCallback) { submitList(list, commitCallback); }
    }

    public final void l(List list) { submitList(list); }

    @Override public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        super.onCurrentListChanged(previousList, currentList);
        d.f = currentList;
    }

    public abstract void d(u0_2 holder, int position);

    public abstract u0_2 e(ViewGroup parent);

    public final Object k(int position) { return getItem(position); }

    @Override public final void onBindViewHolder(u0_2 holder, int position) { d(holder, position); }

    @Override public final u0_2 onCreateViewHolder(ViewGroup parent, int viewType) { return e(parent); }
}
