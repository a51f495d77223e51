package androidx.lifecycle;

/**
 * Stand-in for the shrunk name of androidx.lifecycle.DefaultLifecycleObserver: its callbacks call
 * the implementer's shrunk methods a/d/e/r/u/y = onCreate/onDestroy/onPause/onResume/onStart/onStop.
 */
public interface e_2 extends DefaultLifecycleObserver {
    void a(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    void e(LifecycleOwner owner);

    void r(LifecycleOwner owner);

    void u(LifecycleOwner owner);

    void y(LifecycleOwner owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        a(owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        d(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        e(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        r(owner);
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        u(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        y(owner);
    }
}
