package X1;

/** Stand-in for Firebase datatransport's event metadata entry (shrunk name): a = name, b = value. */
public class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
