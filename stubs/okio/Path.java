package okio;

import java.io.File;

/**
 * Stand-in for okio 3's Path (okio 3 is not served; the served okio 1 has no Path):
 * DIRECTORY_SEPARATOR, get(File); no behaviour.
 */
public final class Path {
    public static final String DIRECTORY_SEPARATOR = "/";

    /**
     * Ignores the file; okio's Path keeps the file's path.
     */
    public static Path get(File file) {
        return new Path();
    }
}
