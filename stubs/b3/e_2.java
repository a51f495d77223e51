package b3;

import com.google.android.gms.tasks.OnCanceledListener;

/** Stand-in for the shrunk name of gms tasks' OnCanceledListener, whose onCanceled is j() here. */
public interface e_2 extends OnCanceledListener {
    void j();

    @Override default void onCanceled() { j(); }
}
