package S4;

/** Stand-in for Firebase Common's LibraryVersion (shrunk name): a library name and its version. */
public class a_2 {
    public final String a;
    public final String b;

    public a_2(String libraryName, String version) {
        this.a = libraryName;
        this.b = version;
    }
}
