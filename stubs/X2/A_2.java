package X2;

/** Stand-in for a shrunk, R8-merged class: here Google Mobile Ads' VideoOptions.Builder (id 17). */
public final class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
