package I5;

/** Stand-in for the shrunk name of kotlin.Unit: {@code a} is Unit.INSTANCE. */
public final class m_2 {
    private m_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
