/*
 * Supplies values for PingTestFragment's lazy properties. Kind 0 fetches a KeyboardHelper from the
 * Koin scope bound to the fragment, and any other kind returns the fragment itself. Each kind 0
 * invoke asks Koin again.
 */
package app.screens;

import app.util.KeyboardHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class Provider implements Function0 {
    public final int kind;
    public final PingTestFragment fragment;

    public Provider(PingTestFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(KeyboardHelper.class), null, null);
            default:
                return this.fragment;
        }
    }
}
