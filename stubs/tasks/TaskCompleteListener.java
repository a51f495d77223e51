package tasks;

/** Stand-in for the hand-renamed gms tasks OnCompleteListener (same method). */
@SuppressWarnings("rawtypes")
public interface TaskCompleteListener extends com.google.android.gms.tasks.OnCompleteListener {
}
