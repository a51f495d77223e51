/*
 * A single Function0 whose kind picks what it builds. Kinds 0 and 3 are looked up in Koin, and
 * kind 1 creates a new loader on every call. Kind 2 goes through the activity's ViewModelProvider,
 * so repeated calls return the same view model while the activity lives.
 */
package base;

import androidx.lifecycle.ViewModelProvider;

import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import app.nativeads.NativeAdPreloader;
import app.network.MainViewModel;
import app.config.RemoteConfigLoader;
import app.ads.FallbackInterstitialManager;

import kotlin.jvm.functions.Function0;

/**
 * The splash's lazy services: 0 = the splash-ad manager (the interstitial FallbackInterstitialManager), 1 = the remote-config loader, 2 = the
 * start-up view model (server list preload), 3 = the shared native-ad preloader.
 */
public final class DependencyInitializer implements Function0<Object> {
    public final LauncherScreenActivity activity;
    public final int kind;

    public DependencyInitializer(LauncherScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return org.koin.java.KoinJavaComponent.get(FallbackInterstitialManager.class);
            case 1:
                return new RemoteConfigLoader();
            case 2:
                return new ViewModelProvider(activity).get(MainViewModel.class);
            // Every kind other than 0 to 2 falls through to here, so an unknown kind yields the
            // preloader rather than an error.
            default:
                return org.koin.java.KoinJavaComponent.get(NativeAdPreloader.class);
        }
    }
}
