package W1;

/** Stand-in for Firebase datatransport's Uploader (shrunk name): c and i = its event stores; no behaviour. */
public class j_2 {
    public Object c;
    public Object i;
}
