package T4;

/** Stand-in for Firebase Remote Config's server exception (shrunk name): HTTP status, code, message. */
public class h_2 extends Exception {
    public h_2(int httpStatusCode, int code, String message) {
        super(message);
    }
}
