package Q1;

/** Stand-in for Firebase datatransport's EventInternal (shrunk name): c = a builder from it; no behaviour. */
public class i {
    public h_2 c() {
        return new h_2();
    }
}
