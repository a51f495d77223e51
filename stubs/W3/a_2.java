package W3;

/** Stand-in for Firebase components' Component (shrunk name): f = its factory; no behaviour. */
public class a_2 {
    public d_2 f;
}
