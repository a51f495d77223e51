/*
 * Supplies the language screen's services lazily from Koin. Each invoke does a fresh global
 * lookup, so the scope Koin gives each type decides whether callers share an instance.
 */
package app.activities;

import app.util.KeyboardHelper;
import app.nativeads.NativeAdPreloader;

import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;

/** Koin lookups of the language screen, by kind: 0 the native-ad preloader, any other kind the keyboard helper. */
public final class LanguageServiceProvider implements Function0 {
    public final Object owner;
    public final int kind;

    public LanguageServiceProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the preloader. Every other value, not just 1, yields the keyboard helper.
        switch (this.kind) {
            case 0:
                return KoinJavaComponent.get(NativeAdPreloader.class);
            default:
                return KoinJavaComponent.get(KeyboardHelper.class);
        }
    }
}
