package G6;

/** Stand-in for okio 3's ResourceFileSystem (not served; shrunk name): b = class loader, c = system file system, e = root path; no behaviour. */
public class e_2 {
    public static final F6.v_2 e = new F6.v_2();

    public ClassLoader b;
    public F6.l_2 c;
}
