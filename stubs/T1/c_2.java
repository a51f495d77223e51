package T1;

/** Stand-in for Firebase datatransport's LogEventDropped.Reason (shrunk name; the library's own spelling). */
public enum c_2 {
    INVALID_PAYLOD
}
