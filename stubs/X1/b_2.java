package X1;

/** Stand-in for Firebase datatransport's PersistedEvent (shrunk name): a = id, b = transport context, c = event. */
public class b_2 {
    public final long a;
    public final Q1.j_2 b;
    public final Q1.i c;

    public b_2(long id, Q1.j_2 transportContext, Q1.i event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
