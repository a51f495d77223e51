package X1;

/** Stand-in for Firebase datatransport's EventStoreConfig (shrunk name): b = the page size; no behaviour. */
public class a_2 {
    public int b;
}
