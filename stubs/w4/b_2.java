package w4;

/** Stand-in for Firebase components' inject.Provider (shrunk name); no behaviour. */
public interface b_2 {
}
