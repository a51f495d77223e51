package consent;

/** Stand-in for UMP's provider of the process-wide ConsentInformation (shrunk name). */
public final class ConsentInfoProvider {
    private final ConsentInfoImpl info = new ConsentInfoImpl();

    public ConsentInfoImpl get() {
        return info;
    }
}
