/*
 * Builds the app-wide module from DatabaseBlock case 5, then adds by hand a PremiumManager
 * definition that DefinitionBlock 23 builds from a resolved PreferenceStore.
 */
package app.modules;

import core.PremiumManager;
import app.db.DatabaseBlock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The app-wide Koin module: system services, coroutine scope and dispatchers, billing, prefs, consent and ads (DatabaseBlock case 5, definitions in FoldFunction). */
public final class ServicesModule {
    private ServicesModule() {}

    public static final Module module = build();

    /** The module body, plus the premium check AppClass resolves (ServiceFactory 0), which the body has no line for. */
    private static Module build() {
        Module module = ModuleDSLKt.module(false, new DatabaseBlock(5));
        // The definition uses the root scope, no qualifier and no secondary types, so only lookups
        // by PremiumManager itself find it.
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PremiumManager.class), null, new DefinitionBlock(23), Kind.Singleton, CollectionsKt.emptyList());
        // As a single, the manager is created by the first lookup, and later lookups share it.
        module.indexPrimaryType(new SingleInstanceFactory(definition));
        return module;
    }
}
