package D4;

/** Stand-in for Firebase Messaging's RequestDeduplicator (shrunk name): b = its pending-request map; no behaviour. */
public final class l_2 {
    public Object b;
}
