package app.di.registry;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** Stand-in for Koin's ScopeRegistry companion under a hand-made name: root = the root scope qualifier. */
public final class Scopes {
    private Scopes() {}

    public static final Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
}
