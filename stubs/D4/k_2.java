package D4;

/** Stand-in for Firebase Common's library-version extractor lambda (shrunk name): i = which value it reads; no behaviour. */
public final class k_2 {
    public int i;
}
