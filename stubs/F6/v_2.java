package F6;

/** Stand-in for okio 3's Path (okio 3 is not served; shrunk name): z = the directory separator; no behaviour. */
public class v_2 {
    public static final String z = "/";
}
