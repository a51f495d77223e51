/*
 * A plain holder: the context is set once in the constructor and exposed as a public final field.
 */
package app.theme;

import android.content.Context;

/**
 * Registered in Koin as a factory (DatabaseBlock case 6, DefinitionBlock 7). Nothing in the app
 * resolves it yet; it only carries the context it is built with.
 */
public final class ThemeProvider {
    public final Context context;

    public ThemeProvider(Context context) {
        this.context = context;
    }
}
