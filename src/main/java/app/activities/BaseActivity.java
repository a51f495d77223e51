/*
 * Common base for the app's activities. attachBaseContext wraps the incoming context with the
 * saved language before the activity uses it. onCreate routes every system back press to the
 * overridable onBackAction. The Koin-injected services are resolved only when first used, through
 * their Lazy fields.
 */
package app.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialManager;
import app.util.LocaleUtils;
import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import appopen.ConsentManager;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Base of every app activity: the saved language, back handling through onBackAction, and the
 * shared services the screens use.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Each inject call only creates a Lazy. Koin looks the instance up on the first getValue, so
     * an activity that never touches a service never resolves it.
     */
    public final Lazy<PreferenceStore> preferencesLazy = KoinJavaComponent.inject(PreferenceStore.class);
    public final Lazy<ConsentManager> consentManager = KoinJavaComponent.inject(ConsentManager.class);
    public final Lazy<NetworkInfoProvider> connectivityChecker = KoinJavaComponent.inject(NetworkInfoProvider.class);
    public final Lazy<InterstitialManager> interstitialManager = KoinJavaComponent.inject(InterstitialManager.class);

    @Override
    protected void attachBaseContext(Context newBase) {
        // The localized context is what super attaches, so resources this activity reads later
        // follow the saved language.
        super.attachBaseContext(LocaleUtils.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with this activity as lifecycle owner ties the callback to its lifecycle.
        // Passing true keeps it enabled, so back reaches onBackAction instead of the default
        // finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackAction();
            }
        });
    }

    /** What back does on this screen; by default it closes it. */
    public void onBackAction() {
        finish();
    }

    public final AppCompatActivity getActivityContext() {
        return this;
    }

    public final PreferenceStore getPreferenceStore() {
        return preferencesLazy.getValue();
    }

    /** Preloads an interstitial for the next screen when enabled (and ads are possible). */
    public final void preloadInterstitial(AppCompatActivity activity, boolean enabled) {
        interstitialManager.getValue().loadAdIfNeeded(activity, enabled);
    }
}
