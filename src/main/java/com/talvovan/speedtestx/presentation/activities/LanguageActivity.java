/*
 * Language picker screen. onCreate reads FROM_SPLASH and IS_AD_DISPLAYED from the intent, shows a
 * native ad, fills LanguageAdapter with copies of LocaleUtils' language list and wires the search
 * field, the search, Done and back buttons. When opened from the splash, it also preloads ads, and
 * onBackAction routes by RemoteFlags.s to tutorials, the start-permission screen or home.
 * Otherwise back only closes the screen. fromSplash, isAdDisplayed and the lazily built binding,
 * adapter, preloader and helper are shared by these methods.
 */
package com.talvovan.speedtestx.presentation.activities;

import app.activities.LanguageServiceProvider;
import app.activities.LanguageActivityActions;
import app.activities.LanguageClickListener;

import app.screens.ActionClickListener;
import app.screens.EditorActionHandler;
import app.screens.SearchTextWatcher;
import app.screens.ServiceProvider;

import app.screens2.LanguageAdapter;

import app.nativeads.NativeAdActivity;
import app.nativeads.NativeAdPreloader;

import app.subscription.AnalyticsLogger;

import app.billing.LanguageModel;
import app.util.LocaleUtils;
import app.billing.PermissionType;
import app.util.SystemHelper;
import app.util.ViewUtils;

import app.databinding.ActivityLanguageBinding;

import app.ads.InterstitialManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.os.Bundle;

import app.config.RemoteFlags;

import java.util.ArrayList;
import java.util.List;

public final class LanguageActivity extends NativeAdActivity {
    /** Set when Done's interstitial step ends (true if an ad was shown). */
    public boolean languageConfirmed;
    /**
     * Read from the FROM_SPLASH extra in onCreate. When false, the back button stays visible, no
     * ads are preloaded and onBackAction only finishes.
     */
    public boolean fromSplash;
    /**
     * Copied from the IS_AD_DISPLAYED extra, false when absent, and forwarded unchanged to every
     * screen this activity opens.
     */
    public boolean isAdDisplayed;
    public final Lazy binding;
    public final Object languageAdapter;
    public final Object nativeAdPreloader;
    public final Object keyboardHelper;

    /**
     * The binding lazy uses Kotlin's default synchronized mode, while the three service lazies ask
     * for it explicitly. The adapter provider receives LanguageActivityActions index 1 as its
     * parameters.
     */
    public LanguageActivity() {
        LanguageActivityActions bindingFactory = new LanguageActivityActions(this, 0);
        this.binding = LazyKt.lazy(bindingFactory);
        LanguageActivityActions parameters = new LanguageActivityActions(this, 1);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.languageAdapter = LazyKt.lazy(mode, new ServiceProvider(this, parameters, 16));
        this.nativeAdPreloader = LazyKt.lazy(mode, new LanguageServiceProvider(this, 0));
        this.keyboardHelper = LazyKt.lazy(mode, new LanguageServiceProvider(this, 1));
    }

    public final LanguageAdapter getLanguageAdapter() {
        // Each call goes through the lazy, so all three calls in onCreate return the same adapter
        // instance.
        return (LanguageAdapter)(((Lazy)this.languageAdapter).getValue());
    }

    public final void openNextScreen() {
        // Goes home when location permission is granted or RemoteFlags.v is false. Otherwise it opens the
        // start-permission screen. isAdDisplayed is passed on in both cases.
        if(SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, this.getActivityContext()) || !RemoteFlags.v) {
            // Both branches open FragReplaceActivity and differ only in SCREEN_TYPE and the logged
            // event. This method does not finish the activity itself.
            AnalyticsLogger.logEvent("request_main_from_lang");
            this.startActivity(new Intent(this.getActivityContext(), FragReplaceActivity.class)
                    .putExtra("IS_AD_DISPLAYED", this.isAdDisplayed)
                    .putExtra("SCREEN_TYPE", "SCREEN_HOME"));
            return;
        }

        AnalyticsLogger.logEvent("request_start_per_from_splash");
        this.startActivity(new Intent(this.getActivityContext(), FragReplaceActivity.class)
                .putExtra("IS_AD_DISPLAYED", this.isAdDisplayed)
                .putExtra("SCREEN_TYPE", "SCREEN_START_PERMISSION"));
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy binding = this.binding;
        // getValue returns the same binding object for every later view lookup in this method.
        this.setContentView(((ActivityLanguageBinding)binding.getValue()).root);
        AnalyticsLogger.logEvent("lang_screen_launched");

        Intent intent = this.getIntent();
        // Both the intent and its extras are null-checked. If either is missing, fromSplash and
        // isAdDisplayed stay false and the back button stays shown.
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                this.fromSplash = extras.getBoolean("FROM_SPLASH", false);
                this.isAdDisplayed = extras.getBoolean("IS_AD_DISPLAYED", false);
                if(this.fromSplash) {
                    ViewUtils.hide(((ActivityLanguageBinding)binding.getValue()).backButton);
                }
            }
        }

        // The screen's native ad is requested on every launch, not only when coming from the
        // splash.
        this.showNativeAd(RemoteFlags.E, ((ActivityLanguageBinding)binding.getValue()).nativeContainer, RemoteFlags.j0, "language_screen", "KEY_LANGUAGE_NATIVE");
        // RemoteFlags.s selects the next screen. 0 preloads an interstitial. 1 loads the onboarding
        // native until tutorials are done, then an interstitial. 2 loads the onboarding native.
        // Any other value preloads nothing. This must stay in step with onBackAction.
        if(this.fromSplash) {
            Object nativeAdPreloader = this.nativeAdPreloader;
            ((NativeAdPreloader)((Lazy)nativeAdPreloader).getValue()).loadNativeAd(this.getActivityContext(), RemoteFlags.F, "KEY_REFRESH_NATIVE");
            int openActivity = RemoteFlags.s;
            if(openActivity == 0) {
                this.preloadInterstitial(this.getActivityContext(), RemoteFlags.I);
            } else if(openActivity != 1) {
                if(openActivity == 2) {
                    ((NativeAdPreloader)((Lazy)nativeAdPreloader).getValue()).loadNativeAd(this.getActivityContext(), RemoteFlags.S, "KEY_ONBOARDING_NATIVE");
                }
            } else if(!this.getPreferenceStore().getPrefs().getBoolean("tutorialsScreenDone", false)) {
                ((NativeAdPreloader)((Lazy)nativeAdPreloader).getValue()).loadNativeAd(this.getActivityContext(), RemoteFlags.S, "KEY_ONBOARDING_NATIVE");
            } else {
                this.preloadInterstitial(this.getActivityContext(), RemoteFlags.I);
            }
        }

        ((InterstitialManager)((Lazy)this.interstitialManager).getValue()).loadAdIfNeeded(this.getActivityContext(), true);
        ActivityLanguageBinding viewBinding = (ActivityLanguageBinding)binding.getValue();
        viewBinding.searchEditText.setOnEditorActionListener(new EditorActionHandler(2, viewBinding, this));
        LanguageClickListener callback = new LanguageClickListener(this, 0);
        viewBinding.doneButton.setOnClickListener(callback);
        List list = (List)LocaleUtils.languagesLazy.getValue();
        viewBinding.languageList.setAdapter(this.getLanguageAdapter());
        LanguageAdapter languageAdapter = this.getLanguageAdapter();
        // collectionSizeOrDefault uses the list's size as the starting capacity when it is a
        // Collection and 10 otherwise. With 25 languages, for example, the ArrayList starts at 25.
        ArrayList languageItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // The adapter gets its own copy of every language entry
        for(LanguageModel model : (Iterable<LanguageModel>)list) {
            // Copies keep every field, including isSelected, so the adapter starts with the same
            // selection. Changes made to the adapter's entries leave the shared list's objects
            // untouched.
            LanguageModel copy = new LanguageModel(model.langNativeNames, model.langName, model.shortFom, model.isSelected);
            languageItems.add(copy);
        }

        // allLanguages keeps the same full list that is passed to submitList.
        languageAdapter.allLanguages = languageItems;
        languageAdapter.submitList(languageItems);
        LanguageAdapter adapter = this.getLanguageAdapter();
        LanguageActivityActions selectionCallback = new LanguageActivityActions(this, 2);
        adapter.selectionCallback = selectionCallback;
        LanguageClickListener backButtonCallback = new LanguageClickListener(this, 1);
        viewBinding.backButton.setOnClickListener(backButtonCallback);
        SearchTextWatcher queryChangeCallback = new SearchTextWatcher(1, viewBinding, this);
        viewBinding.searchEditText.addTextChangedListener(queryChangeCallback);
        ActionClickListener searchButtonCallback = new ActionClickListener(this, 5, viewBinding);
        viewBinding.searchButton.setOnClickListener(searchButtonCallback);
    }

    @Override
    public final void onBackAction() {
        // Follows the same RemoteFlags.s branches as onCreate. With mode 1, tutorialsScreenDone is stored
        // before tutorials open, so the next run goes straight to openNextScreen. With a mode
        // other than 0 to 2, nothing is started.
        if(this.fromSplash) {
            int openActivity = RemoteFlags.s;
            if(openActivity == 0) {
                this.openNextScreen();
            } else if(openActivity != 1) {
                if(openActivity == 2) {
                    AnalyticsLogger.logEvent("request_onboard_from_lang");
                    this.startActivity(new Intent(this.getActivityContext(), TutorialsActivity.class)
                            .putExtra("SCREEN_TYPE", "splash")
                            .putExtra("IS_AD_DISPLAYED", this.isAdDisplayed));
                }
            } else if(!this.getPreferenceStore().getPrefs().getBoolean("tutorialsScreenDone", false)) {
                this.getPreferenceStore().putValue(Boolean.TRUE, "tutorialsScreenDone");
                AnalyticsLogger.logEvent("request_onboard_from_lang");
                this.startActivity(new Intent(this.getActivityContext(), TutorialsActivity.class)
                        .putExtra("SCREEN_TYPE", "splash")
                        .putExtra("IS_AD_DISPLAYED", this.isAdDisplayed));
            } else {
                this.openNextScreen();
            }
        }

        // finish runs on every path, including when fromSplash is false, so back always closes
        // this screen.
        this.finish();
    }
}
