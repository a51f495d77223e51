package b3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for the shrunk name of gms tasks' SuccessContinuation, whose then is u(...) here. */
@SuppressWarnings("rawtypes")
public interface h_2 extends SuccessContinuation {
    Task u(Object result);

    @Override default Task then(Object result) { return u(result); }
}
