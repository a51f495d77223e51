package tasks;

/** Stand-in for the hand-renamed gms tasks OnFailureListener (same method). */
public interface TaskFailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
