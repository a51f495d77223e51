package U4;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

/** Stand-in for Firebase Remote Config's ConfigFetchHandler (shrunk name): g = metadata client, b = fetch with headers; no behaviour. */
public class j_2 {
    public o_2 g;

    public Object b(Task task, long minimumInterval, HashMap customHeaders) {
        return task;
    }
}
