/*
 * Supplies values on demand for a SpeedTestFragment, so holders of a plain Function0 can get
 * either a scoped service or the fragment.
 */
package app.screens;

import android.net.ConnectivityManager;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Type 0 looks up a ConnectivityManager through getKoinScope. Any other type returns the fragment
 * itself.
 */
public final class ConnectivityServiceProvider implements Function0 {
    public final int type;
    public final SpeedTestFragment owner;

    public ConnectivityServiceProvider(SpeedTestFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                return this.owner;
            }
            // Case 0 has no body and falls out of the switch, so only it reaches the Koin scope
            // lookup below.
            case 0: 
        }
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null);
    }
}
