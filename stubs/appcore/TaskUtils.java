package appcore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the hand-renamed gms Tasks helper: whenAll. */
public final class TaskUtils {
    private TaskUtils() {}

    public static Task<Void> whenAll(Task<?>... tasks) { return Tasks.whenAll(tasks); }
}
