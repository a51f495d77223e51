package G6;

import okio.Path;

/** Stand-in for okio 3's zip entry (not served; shrunk name): a = its path, e = its local header offset; no behaviour. */
public class f_2 {
    public Path a;
    public long e;
}
