package b0;

/** Stand-in for the shrunk name of the DataStore final state (not served); carries nothing. */
public class P_2 {
}
