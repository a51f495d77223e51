package b3;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stand-in for the shrunk name of gms tasks' TaskExecutors: a = MAIN_THREAD. */
public final class j_2 {
    private j_2() {}

    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
