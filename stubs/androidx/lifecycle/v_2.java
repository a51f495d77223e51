package androidx.lifecycle;

/** Stand-in for the shrunk name of androidx.lifecycle.LifecycleObserver (a marker). */
public interface v_2 extends LifecycleObserver {
}
