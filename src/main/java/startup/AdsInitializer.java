/*
 * A coroutine body that calls MobileAds.a and then AudienceNetworkAds.initialize with the
 * application. Failures in either call are swallowed so that startup continues. invoke builds a
 * fresh instance for the given continuation, runs it at once and always returns Unit.
 */
package startup;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.talvovan.speedtestx.AppClass;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppClass app;

    public AdsInitializer(AppClass appClass, Continuation completion) {
        super(2, completion);
        this.app = appClass;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdsInitializer(this.app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AdsInitializer adsInitializer = (AdsInitializer) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        adsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This sits outside the try, so a failure the coroutine was resumed with still propagates.
        ResultKt.throwOnFailure(result);
        try {
            AppClass appClass = this.app;
            // Both calls share one try, so if this one throws, AudienceNetworkAds.initialize is
            // skipped.
            MobileAds.a(appClass);
            AudienceNetworkAds.initialize(appClass);
        } catch (Exception | VerifyError | OutOfMemoryError | NoSuchMethodError | NoClassDefFoundError ignored) {
            // Initialization errors are ignored
        }
        return Unit.INSTANCE;
    }
}
