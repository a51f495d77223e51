package N1;

/** Stand-in for Firebase datatransport's Priority (shrunk name). */
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
