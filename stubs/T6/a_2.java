package T6;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** Stand-in for the shrunk name of Koin's ScopeRegistry companion: c = the root scope qualifier. */
public final class a_2 {
    private a_2() {}

    public static final Qualifier c = ScopeRegistry.Companion.getRootScopeQualifier();
}
