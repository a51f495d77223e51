package C1;

/** Stand-in for the shrunk name of kotlin.NoWhenBranchMatchedException. */
public final class a_2 extends kotlin.NoWhenBranchMatchedException {
    public a_2() {}
}
