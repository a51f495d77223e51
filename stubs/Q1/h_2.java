package Q1;

/** Stand-in for Firebase datatransport's EventInternal.Builder (shrunk name): a = add metadata, b = build; no behaviour. */
public class h_2 {
    public h_2 a(String name, String value) {
        return this;
    }

    public i b() {
        return new i();
    }
}
