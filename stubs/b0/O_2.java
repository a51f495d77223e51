package b0;

/** Stand-in for the shrunk name of the DataStore implementation (not served); only the names a merged collector calls. */
public class O_2 {
    public final State h = new State();

    public static void e(O_2 owner, boolean requireLock) {
    }

    /** Stand-in for the DataStore state holder; b() is the current state. */
    public static class State {
        public Object b() { return null; }
    }
}
