package F6;

import okio.Path;

/** Stand-in for okio 3's FileSystem (not served; shrunk name): c = open a file read-only; no behaviour. */
public class l_2 {
    public q_2 c(Path path) {
        return new q_2();
    }
}
