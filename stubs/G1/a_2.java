package G1;

import android.content.ComponentCallbacks;

import org.koin.core.scope.Scope;

/**
 * Stand-in for a shrunk, R8-merged static holder: r = koin-android's getKoinScope (the Koin scope of an
 * Android component; the root scope for plain activities, fragments and the application).
 */
public final class a_2 {
    private a_2() {}

    public static Scope r(ComponentCallbacks owner) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
    }
}
