package X5;

/** Stand-in for the shrunk name of kotlin.jvm.internal.Lambda, the base of compiled lambdas. */
public abstract class h_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public h_2(int arity) { super(arity); }
}
