package J4;

import okio.Path;

/** Stand-in for okio 3's ResourceFileSystem path filter (not served; shrunk name): d = keep this entry; no behaviour. */
public final class b_2 {
    private b_2() {}

    public static boolean d(Path path) {
        return false;
    }
}
