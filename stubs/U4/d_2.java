package U4;

/** Stand-in for Firebase Remote Config's ConfigCacheClient (shrunk name): c = the cached container task; no behaviour. */
public class d_2 {
    public Object c;
}
