package G6;

/** Stand-in for okio 3's zip entry (not served; shrunk name): a = its path, e = its local header offset; no behaviour. */
public class f_2 {
    public F6.v_2 a;
    public long e;
}
