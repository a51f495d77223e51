package D1;

import java.io.ByteArrayInputStream;

/** Stand-in for an unidentified library helper (shrunk name D1.k_2) that reads a byte stream; no behaviour. */
public final class k_2 {
    private k_2() {}

    public static void b(ByteArrayInputStream stream) {
    }
}
