package Q1;

/** Stand-in for Firebase datatransport's TransportContext (shrunk name): c = priority, b = the same context at another priority; no behaviour. */
public class j_2 {
    public N1.d_2 c;

    public j_2 b(N1.d_2 priority) {
        return this;
    }
}
