package G6;

import okio.Path;

/** Stand-in for okio 3's ResourceFileSystem (not served; shrunk name): b = class loader, c = system file system, e = root path; no behaviour. */
public class e_2 {
    public static final Path e = new Path();

    public ClassLoader b;
    public F6.l_2 c;
}
