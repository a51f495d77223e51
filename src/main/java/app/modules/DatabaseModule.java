/*
 * The module is built once, when the class initialises, and the false flag leaves its singletons
 * uncreated until their first lookup.
 */
package app.modules;

import app.db.DatabaseBlock;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The database Koin module: the history database and the Wi-Fi, scan, charset and theme helpers (DatabaseBlock case 6). */
public final class DatabaseModule {
    private DatabaseModule() {}

    public static final Module module = ModuleDSLKt.module(false, new DatabaseBlock(6));
}
