/*
 * Supplies values to PasswordGeneratorFragment's lazy fields. Kind 0 resolves a ClipboardManager
 * from the fragment's Koin scope. Any other kind returns the owning fragment itself, which the
 * fragment's constructor passes to ServiceProvider.
 */
package app.screens;

import android.content.ClipboardManager;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ClipboardServiceProvider implements Function0 {
    public final int kind;
    public final PasswordGeneratorFragment owner;

    public ClipboardServiceProvider(PasswordGeneratorFragment passwordGeneratorFragment, int kind) {
        this.kind = kind;
        this.owner = passwordGeneratorFragment;
    }

    @Override
    public final Object invoke() {
        PasswordGeneratorFragment passwordGeneratorFragment = this.owner;
        switch (this.kind) {
            case 0:
                // Looked up by class alone, with no qualifier and no parameters, on first use of
                // the lazy.
                return AndroidKoinScopeExtKt.getKoinScope(passwordGeneratorFragment).get(Reflection.getOrCreateKotlinClass(ClipboardManager.class), null, null);
            default:
                return passwordGeneratorFragment;
        }
    }
}
