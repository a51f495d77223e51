package X1;

/** Stand-in for Firebase datatransport's SQLiteEventStore.Function (shrunk name). */
public interface f_2 {
    Object apply(Object database);
}
