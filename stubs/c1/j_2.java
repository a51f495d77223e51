package c1;

/** Stand-in for Google Mobile Ads' AdRequest.Builder under its shrunk name (an R8-merged class, id 22 here). */
public final class j_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }
}
