package Z0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Stand-in for the shrunk name of androidx.viewpager2.adapter.FragmentStateAdapter: it calls its
 * subclasses' a() (item count) and m(position) (create the page's fragment).
 */
public abstract class d_2 extends FragmentStateAdapter {
    public d_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int a();

    public abstract Fragment m(int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return m(position);
    }
}
