/*
 * Builds the data module from DatabaseBlock case 7 and then registers one more definition by hand:
 * WifiDetailsRepository, built by DefinitionBlock 24. The module is published through the static
 * field only after that.
 */
package app.modules;

import app.data.WifiDetailsRepository;
import app.db.DatabaseBlock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The data Koin module: the repositories (DatabaseBlock case 7). */
public final class RepositoryModule {
    private RepositoryModule() {}

    public static final Module module = build();

    /** The module body, plus the Wi-Fi details repository WifiDetailsViewModel takes, which the body has no line for. */
    private static Module build() {
        Module module = ModuleDSLKt.module(false, new DatabaseBlock(7));
        // The definition uses the root scope, no qualifier and no secondary types, so it answers
        // only plain lookups of WifiDetailsRepository itself.
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WifiDetailsRepository.class), null, new DefinitionBlock(24), Kind.Factory, CollectionsKt.emptyList());
        // As a factory, it builds a new repository on every lookup.
        module.indexPrimaryType(new FactoryInstanceFactory(definition));
        return module;
    }
}
