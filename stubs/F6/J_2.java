package F6;

import java.util.LinkedHashMap;
import okio.Path;

/** Stand-in for okio 3's ZipFileSystem (not served; shrunk name); no behaviour. */
public class J_2 {
    public J_2(Path zipPath, l_2 fileSystem, LinkedHashMap entries) {
    }
}
