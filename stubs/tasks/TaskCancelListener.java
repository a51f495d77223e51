package tasks;

/** Stand-in for the hand-renamed gms tasks OnCanceledListener (same method). */
public interface TaskCancelListener extends com.google.android.gms.tasks.OnCanceledListener {
}
