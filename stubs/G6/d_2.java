package G6;

/** Stand-in for okio 3's zip end-of-central-directory record (not served; shrunk name): a = entry count, b = directory offset. */
public class d_2 {
    public final long a;
    public final long b;
    public final int c;

    public d_2(int commentByteCount, long entryCount, long centralDirectoryOffset) {
        this.c = commentByteCount;
        this.a = entryCount;
        this.b = centralDirectoryOffset;
    }
}
