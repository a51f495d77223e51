package b3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for the shrunk name of gms tasks' Continuation, whose then is d(...) here. */
@SuppressWarnings("rawtypes")
public interface a_2 extends Continuation {
    Object d(Task task);

    @Override default Object then(Task task) { return d(task); }
}
