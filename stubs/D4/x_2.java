package D4;

/** Stand-in for the shrunk name of Koin's KoinAppAlreadyStartedException (unchecked here). */
public final class x_2 extends IllegalStateException {
    public x_2(String message) {
        super(message);
    }
}
