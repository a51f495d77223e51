/*
 * On each c() call, resolves the lazy source and, by kind, returns either that value's e() or,
 * when the value is an androidx.lifecycle.k_2, its d().
 */
package app.screens;

public final class LifecycleStateProvider extends X5.h_2 implements W5.a_2 {
    public final int kind;
    public final Object source;

    public LifecycleStateProvider(I5.d_2 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return ((androidx.lifecycle.d0_2) ((I5.d_2) this.source).getValue()).e();
            default: {
                androidx.lifecycle.d0_2 owner = (androidx.lifecycle.d0_2) ((I5.d_2) this.source).getValue();
                androidx.lifecycle.k_2 factoryOwner;
                if (owner instanceof androidx.lifecycle.k_2) {
                    factoryOwner = (androidx.lifecycle.k_2) owner;
                } else {
                    factoryOwner = null;
                }
                // A resolved value that is not a k_2 yields p0.a_2.b rather than null.
                return factoryOwner != null ? factoryOwner.d() : p0.a_2.b;
            }
        }
    }
}
