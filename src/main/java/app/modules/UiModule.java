/*
 * The module is built once at class initialisation, and the false flag leaves nothing created
 * before its first lookup.
 */
package app.modules;

import app.db.DatabaseBlock;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The UI Koin module: the list adapters and the view models (DatabaseBlock case 8). */
public final class UiModule {
    private UiModule() {}

    public static final Module module = ModuleDSLKt.module(false, new DatabaseBlock(8));
}
