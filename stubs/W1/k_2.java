package W1;

/** Stand-in for Firebase datatransport's WorkInitializer (shrunk name): d = its event store; no behaviour. */
public class k_2 {
    public Object d;
}
