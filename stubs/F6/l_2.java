package F6;

/** Stand-in for okio 3's FileSystem (not served; shrunk name): c = open a file read-only; no behaviour. */
public class l_2 {
    public q_2 c(v_2 path) {
        return new q_2();
    }
}
