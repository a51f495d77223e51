package b2;

import X2.A_2;

/** Stand-in for Google Mobile Ads' VideoOptions under its shrunk name, built from X2.A_2. */
public final class p_2 {
    public p_2(A_2 builder) {
    }
}
