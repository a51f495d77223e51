package L6;

import org.koin.core.context.GlobalContext;

/** Stand-in for the shrunk name of Koin's GlobalContext: a = the context itself (its lock). */
public final class a_2 {
    private a_2() {}

    public static final Object a = GlobalContext.INSTANCE;
}
