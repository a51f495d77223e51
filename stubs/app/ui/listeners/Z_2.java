package app.ui.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the shrunk names of androidx.fragment's view lifecycle owner, as the app reads it
 * from a fragment's n(): f() = getLifecycle(), g() = initialize() (already done by the real owner),
 * C = its lifecycle.
 */
public final class Z_2 implements LifecycleOwner {
    public final LifecycleOwner owner;
    public final Lifecycle C;

    public Z_2(LifecycleOwner owner) {
        this.owner = owner;
        this.C = owner.getLifecycle();
    }

    @Override
    public Lifecycle getLifecycle() {
        return C;
    }

    public Lifecycle f() {
        return C;
    }

    public void g() {
    }
}
