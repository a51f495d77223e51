/*
 * Application class that applies the saved app language to its base context, starts the global
 * Koin container once in onCreate and keeps the static appContext and instance. As activity
 * lifecycle callbacks it keeps the latest started or resumed activity in activity and drives
 * SystemHelper.enabled and SystemHelper.dismissed. Pausing sets dismissed, starting or resuming
 * clears it, and destroying resets both flags. Three services are built lazily, on first use, from
 * ServiceFactory indexes 0 to 2.
 */
package com.talvovan.speedtestx;

import app.screens.Dispatcher;

import org.koin.core.error.KoinAppAlreadyStartedException;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;
import com.talvovan.speedtestx.presentation.activities.PolicyActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

import app.ping.ServiceFactory;

import app.util.SystemHelper;
import app.util.LocaleUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.KoinApplication;

public final class AppClass extends Application implements Application.ActivityLifecycleCallbacks {
    public static Context appContext;
    /** The running application, set in onCreate. */
    public static AppClass instance;
    public boolean isLifecycleRegistered;
    public boolean isSdkInitialized;
    public boolean isAppOpenInitialized;
    public boolean isAdLoading;
    public boolean isAdShowing;
    public Activity activity;
    public boolean activityPaused;
    public final Object premiumManagerLazy;
    public final Object appScopeLazy;
    public final Object appOpenAdManagerLazy;

    /**
     * SYNCHRONIZED mode means each factory runs at most once, even if several threads ask for the
     * value at the same time.
     */
    public AppClass() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.premiumManagerLazy = LazyKt.lazy(mode, new ServiceFactory(this, 0));
        this.appScopeLazy = LazyKt.lazy(mode, new ServiceFactory(this, 1));
        this.appOpenAdManagerLazy = LazyKt.lazy(mode, new ServiceFactory(this, 2));
    }

    /** Lazy core.PremiumManager. */
    public final Lazy getPremiumManager() {
        return (Lazy) this.premiumManagerLazy;
    }

    /** Lazy app-wide CoroutineScope. */
    public final Lazy getAppScope() {
        return (Lazy) this.appScopeLazy;
    }

    /** Lazy appopen.AppOpenAdManager. */
    public final Lazy getAppOpenAdManager() {
        return (Lazy) this.appOpenAdManagerLazy;
    }

    public final void trackActivity(Activity activity) {
        SystemHelper.dismissed = false;
        this.activity = activity;
        // ^ binds tighter than &&, so this reads as not an AdActivity and none of the other four
        // types. For example, resuming ProActivity sets enabled to false, while resuming any other
        // activity sets it to true.
        SystemHelper.enabled = true ^ (activity instanceof AdActivity)
                && !(activity instanceof AudienceNetworkActivity)
                && !(activity instanceof LauncherScreenActivity)
                && !(activity instanceof ProActivity)
                && !(activity instanceof PolicyActivity);
    }

    @Override public final void attachBaseContext(Context base) {
        try {
            // If applying the saved language throws, the plain base is attached instead, so the
            // application still gets a context.
            super.attachBaseContext(LocaleUtils.applySavedLanguage(base));
        } catch (Exception ignored) {
            super.attachBaseContext(base);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Puts both flags back to their starting values, enabled true and dismissed false, and
        // drops the activity reference.
        this.activity = null;
        SystemHelper.enabled = true;
        SystemHelper.dismissed = false;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Only dismissed changes here; the next start or resume sets it back to false through
        // trackActivity.
        SystemHelper.dismissed = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.trackActivity(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.trackActivity(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The statics are set before Koin starts, so code run later in this method, during module
        // setup and eager instance creation, can already read them.
        AppClass.appContext = this.getApplicationContext();
        AppClass.instance = this;
        Dispatcher dispatcher = new Dispatcher(7, this);
        // Starts the global Koin application; only one may be running
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication application = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                // sneakyThrow throws by itself; the throw written here only lets the compiler
                // treat the branch as ending.
                throw sneakyThrow(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            // The global slot is filled before modules are declared and eager instances created. All
            // of this happens under the lock, so a second start throws.
            GlobalContext.INSTANCE.startKoin(application);
            dispatcher.invoke(application);
            // Eager instances are created last, after dispatcher has run against the started
            // application.
            application.createEagerInstances();
        }
    }

    /** Throws Koin's checked KoinAppAlreadyStartedException from onCreate, which cannot declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
