package b2;

import c1.j_2;

/** Stand-in for Google Mobile Ads' AdRequest under its shrunk name, built from its builder c1.j_2. */
public final class e_2 {
    public e_2(j_2 builder) {
    }
}
