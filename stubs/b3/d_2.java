package b3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for the shrunk name of gms tasks' OnCompleteListener, whose onComplete is e(...) here. */
@SuppressWarnings("rawtypes")
public interface d_2 extends OnCompleteListener {
    void e(Task task);

    @Override default void onComplete(Task task) { e(task); }
}
