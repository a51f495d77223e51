package Y4;

/** Stand-in for the shrunk name of the Firebase sessions session record (not served); carries nothing. */
public class w_2 {
}
