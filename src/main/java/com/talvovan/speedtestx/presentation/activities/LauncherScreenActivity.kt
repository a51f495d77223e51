/*
 * Runs the splash flow. onCreate starts loading the server list, does the same one-time AppClass
 * setup as the home screen and registers listeners for Play's app update info. Where the update
 * check cannot be made, or fetching remote config throws, the flow moves straight on to
 * fetchRemoteConfig and then to checkConsentAndLoadAds. That method handles UMP consent unless ads
 * are removed, then calls startLoading. startLoading starts the ads SDK once per process, runs a
 * progress animation, shows, schedules or loads the splash ad through FallbackInterstitialManager,
 * and preloads native or interstitial ads as RemoteFlags select. isLoadingStarted and isFinished
 * decide what onPause, onResume and onDestroy touch.
 */
package com.talvovan.speedtestx.presentation.activities

import appopen.ConsentErrorCallback
import app.screens.ViewBindingFactory
import app.splash.SuccessListenerAdapter
import app.screens.Dispatcher

import appopen.ConsentSuccessCallback
import app.splash.ShowSplashAd

import app.splash.SplashProgressListener

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.gms.tasks.TaskExecutors

import R2.U_2
import R2.w_2

import appopen.ConsentManager

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts

import base.DependencyInitializer

import app.config.RemoteFlags
import com.talvovan.speedtestx.AppClass

import app.util.hasRequiredPermissions
import app.billing.OverlayEventHandler
import app.billing.NetworkInfoProvider
import app.billing.PermissionType
import core.PremiumManager
import app.billing.AppUpdateListener
import app.network.LoadServerList
import app.network.MainViewModel
import app.billing.UpdateInstallListener
import app.util.ViewUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.ads.AdLoadAction
import app.ads.FallbackInterstitialManager
import app.ads.CallbackRunner

import app.activities.BaseActivity

import app.nativeads.NativeAdPreloader

import app.subscription.AnalyticsLogger
import app.config.RemoteConfigLoader

import app.splash.SplashBinding

import startup.AdsInitializer

import app.databinding.LauncherBinding
import com.google.android.ump.ConsentRequestParameters

class LauncherScreenActivity : BaseActivity() {

    @JvmField
    var isAdDisplayed: Boolean = false
    val binding by lazy(ViewBindingFactory(19, this))

    /**
     * Empty on purpose in effect: back presses routed here are ignored while the splash runs.
     */
    override fun onBackAction() {

    }

    /**
     * The launcher is registered in a field initializer, so it exists before the activity starts,
     * as the Activity Result API requires. Its results go to an AppUpdateListener.
     */
    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), AppUpdateListener(this))

    @JvmField
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Read together with isLoadingStarted in onPause and onResume. Once it is true, pausing and
     * resuming leave the animator and the ad controller alone.
     */
    @JvmField
    var isFinished = false
    var isLoadingStarted = false
    /**
     * Lets the body of checkConsentAndLoadAds run once per activity instance.
     */
    var isConsentRequested = false
    /**
     * When true, onResume leaves a paused animator paused.
     */
    @JvmField
    var isAnimationLocked = false
    /**
     * Null until startLoading builds the animator. It is kept so that onPause and onResume can
     * pause and resume the splash progress.
     */
    var animator: ValueAnimator? = null
    @JvmField
    val installStateListener = UpdateInstallListener(this)
    /**
     * Each dependency is created on its first .value read, under a lock, so concurrent readers get
     * a single instance.
     */
    val adController = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 0))
    @JvmField
    val remoteConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 1))
    val startupViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 2))
    val nativeAdLoader = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 3))

    @JvmField
    var isSplashDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as LauncherBinding).root)
        AnalyticsLogger.logEvent("splash_launched")

        val viewModel = startupViewModel.value as MainViewModel
        // Loading the server list starts at once on the view model's scope and runs alongside the
        // update check below.
        viewModel.scope.launch(block = LoadServerList(viewModel, null))
        getPreferenceStore().putInt(-1, "OVERALL_PREF")

        val appClass = AppClass.instance as AppClass
        // This matches the once-per-process setup in FragReplaceActivity's home branch, and uses
        // the same AppClass flag.
        if (!appClass.isLifecycleRegistered) {
            appClass.isLifecycleRegistered = true
            try {
                appClass.registerActivityLifecycleCallbacks(appClass)
            } catch (e: Exception) {
            }
            try {
                P3.g_2.f(appClass)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }

        AnalyticsLogger.logEvent("checkAppUpdate")
        try {
            // Only listeners are registered here, and onCreate returns before any answer comes.
            // The listeners run on the main thread through TaskExecutors.MAIN_THREAD.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            // When no update info task is available, the check is skipped, the flow moves on to
            // remote config, and return leaves onCreate early.
            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo ?: run {
                AnalyticsLogger.logEvent("not_available_Update")
                fetchRemoteConfig()
                return
            }

            appUpdateInfoTask.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD, SuccessListenerAdapter(24, Dispatcher(9, this))
            )
            appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, AppUpdateListener(this))

            appUpdateInfoTask.addOnCanceledListener(TaskExecutors.MAIN_THREAD, AppUpdateListener(this))
        } catch (e: Exception) {
            // An exception from creating the manager or adding listeners also leads to
            // fetchRemoteConfig, so a failing update check still moves the splash forward.
            AnalyticsLogger.logEvent("exception_Update")
            fetchRemoteConfig()
        }
    }

    /**
     * Passes an OverlayEventHandler to the config loader. If fetchConfigs throws, consent handling
     * starts at once instead.
     */
    fun fetchRemoteConfig() {
        try {
            AnalyticsLogger.logEvent("splash_fetch_configs")
            (remoteConfig.value as RemoteConfigLoader)
                .fetchConfigs(OverlayEventHandler(this))
        } catch (e: Exception) {
            AnalyticsLogger.logEvent("check_consent")
            checkConsentAndLoadAds()
        }
    }

    /**
     * Repeated calls return at once. With ads removed, consent is skipped and loading starts.
     * Otherwise one consent info update is sent, with ConsentManager.isRequested limiting it to
     * one per manager, and both the success and failure callbacks are built around the same
     * AppUpdateListener.
     */
    fun checkConsentAndLoadAds() {
        if (isConsentRequested) return
        isConsentRequested = true

        if (getPreferenceStore().isAdsRemoved()) {
            startLoading()
            return
        }

        val consent = consentManager.value as ConsentManager
        val callbacks = AppUpdateListener(this)
        if (!consent.isRequested) {
            consent.isRequested = true
            val requestParameters = ConsentRequestParameters(8)
            val consentInformation = consent.consentInformation
            val successListener = ConsentSuccessCallback(this, consent, callbacks, 9)
            val failureListener = ConsentErrorCallback(consent, 14, callbacks)
            synchronized(consentInformation.c) {
                consentInformation.d = true
            }
            val consentClient = consentInformation.b
            val updateTask = U_2(consentClient, this, requestParameters, successListener, failureListener, 0)
            (consentClient.A as w_2).execute(updateTask)
        }
        // When consentInformation.canRequestAds() is already true, loading starts now without waiting for the
        // request above to answer.
        if ((consentManager.value as ConsentManager).consentInformation.canRequestAds()) {
            AnalyticsLogger.logEvent("canRequestAds_run_splash")
            startLoading()
        }
    }

    fun startLoading() {
        // This guard makes startLoading run once. isLoadingStarted also decides whether onPause,
        // onResume and onDestroy touch the FallbackInterstitialManager.
        if (isLoadingStarted) return
        isLoadingStarted = true

        val app = AppClass.instance as AppClass
        if ((consentManager.value as ConsentManager).consentInformation.canRequestAds() && !app.isSdkInitialized &&
            !(app.premiumManager.value as PremiumManager).isPremium()
        ) {
            // The flag is set before launching, so AdsInitializer runs at most once per process.
            app.isSdkInitialized = true
            (app.appScope.value as CoroutineScope).launch(block = AdsInitializer(app, null) as suspend CoroutineScope.() -> Unit)
        }

        // The intro view gives way to the progress bar. adNoticeView is visible only when ads are
        // not removed and consent allows ad requests.
        ViewUtils.hide((binding as LauncherBinding).introView)
        ViewUtils.show((binding as LauncherBinding).progressBar)

        if (!getPreferenceStore().isAdsRemoved() && (consentManager.value as ConsentManager).consentInformation.canRequestAds()) {
            ViewUtils.show((binding as LauncherBinding).adNoticeView)
        } else {
            ViewUtils.hide((binding as LauncherBinding).adNoticeView)
        }

        try {
            // The animator runs from 0 to 100, and SplashProgressListener gets each update. It is
            // stored in animator before start, so a pause that comes early can still reach it.
            ValueAnimator.ofFloat(0f, 100f).also { anim ->
                animator = anim
                if (!getPreferenceStore().isAdsRemoved() && RemoteFlags.h0 && (connectivityChecker.value as NetworkInfoProvider).isOnline()) {
                    // The duration is RemoteFlags.m seconds plus one second. For example, m = 5 gives
                    // 6000 ms. Otherwise it is a fixed 11000 ms.
                    anim.setDuration(RemoteFlags.m * 1000L + 1000L)
                } else {
                    anim.setDuration(11000L)
                }
                anim.addUpdateListener(SplashProgressListener(2, this))
                anim.start()
            }
        } catch (e: Exception) {
        }

        // The splash ad takes one of these paths. If an ad is ready, ShowSplashAd is posted after
        // 1000 ms. If consent forbids ads, a CallbackRunner is posted after 1000 ms. If a request
        // was already made, a CallbackRunner is posted after 2000 ms. Otherwise the timeout starts
        // and a new load begins. When h0 is off or ads are removed, a CallbackRunner is posted
        // after 2000 ms.
        val splashAdManager = adController.value as FallbackInterstitialManager
        val activity = getActivityContext()
        val showAd = RemoteFlags.h0
        // The callback is assigned before any of the tasks below are posted, so it is already in
        // place when they run.
        splashAdManager.callback = SplashBinding(this, 6)
        // timerActive is reset before any callback is scheduled, so the timeout and the ad
        // callbacks below start from a fresh state.
        splashAdManager.timerActive = false
        val handler = splashAdManager.handler
        if (showAd && !splashAdManager.prefs.isAdsRemoved()) {
            try {
                if (!splashAdManager.prefs.isAdsRemoved()) {
                    if (splashAdManager.isAdReady()) {
                        handler.postDelayed(ShowSplashAd(splashAdManager, activity, true), 1000L)
                    } else if (!splashAdManager.consentManager.consentInformation.canRequestAds()) {
                        handler.postDelayed(CallbackRunner(splashAdManager, 1), 1000L)
                    } else if (!splashAdManager.requestAllowed) {
                        handler.postDelayed(CallbackRunner(splashAdManager, 1), 2000L)
                    } else {
                        // Clearing requestAllowed sends later calls down the 2000 ms delayed path
                        // instead of loading again.
                        splashAdManager.requestAllowed = false
                        if (!splashAdManager.timerActive) {
                            splashAdManager.startTimeout()
                        }
                        // RemoteFlags.t picks the ad network: AdMob when true, Facebook otherwise.
                        if (RemoteFlags.t) {
                            splashAdManager.loadAdmobAd(activity, AdLoadAction(splashAdManager, activity, 0))
                        } else {
                            splashAdManager.loadFacebookAd(activity, AdLoadAction(splashAdManager, activity, 1))
                        }
                    }
                } else {
                    handler.postDelayed(CallbackRunner(splashAdManager, 1), 1000L)
                }
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            } catch (e: VerifyError) {
            }
        } else {
            handler.postDelayed(CallbackRunner(splashAdManager, 1), 2000L)
        }
        // RemoteFlags.r selects 0, 1 or 2, and any other value does nothing here. In mode 1 the language
        // native ad is preloaded only until languageDone is set.
        when (RemoteFlags.r) {
            0 -> {showOnboardingOrNext()}
            1 -> {
                if(!getPreferenceStore().getPrefs().getBoolean("languageDone",false)){
                    (nativeAdLoader.value as NativeAdPreloader).loadNativeAd(
                        getActivityContext(), RemoteFlags.E,"KEY_LANGUAGE_NATIVE"
                    )
                }else{
                    showOnboardingOrNext()
                }
            }
            2 -> {
                (nativeAdLoader.value as NativeAdPreloader).loadNativeAd(
                    getActivityContext(), RemoteFlags.E,"KEY_LANGUAGE_NATIVE"
                )
            }
        }

    }

     /**
      * This is the second preload stage, reached from RemoteFlags.r mode 0, or from mode 1 once
      * languageDone is set. Mode 0 preloads the interstitial RemoteFlags.I. Mode 1 preloads the
      * onboarding native ad until tutorialsScreenDone is set, and the interstitial after that.
      * Mode 2 always preloads the onboarding native ad. Any other value preloads nothing.
      */
     fun showOnboardingOrNext(){
        when(RemoteFlags.s){
            0->{
                preloadInterstitial(getActivityContext(), RemoteFlags.I)
            }
            1->{
                if(!getPreferenceStore().getPrefs().getBoolean("tutorialsScreenDone",false)){
                    (nativeAdLoader.value as NativeAdPreloader).loadNativeAd(
                        getActivityContext(), RemoteFlags.S,"KEY_ONBOARDING_NATIVE"
                    )
                }else{
                    preloadInterstitial(getActivityContext(), RemoteFlags.I)
                }

            }
            2->{
                (nativeAdLoader.value as NativeAdPreloader).loadNativeAd(
                    getActivityContext(), RemoteFlags.S,"KEY_ONBOARDING_NATIVE"
                )
            }

        }
    }

    /**
     * Uses the same RemoteFlags.s modes as showOnboardingOrNext. Mode 0 goes straight to
     * navigateToNextScreen. Mode 1 opens TutorialsActivity only until tutorialsScreenDone is set.
     * Mode 2 opens it every time. Any other value starts no activity.
     */
    fun navigateToOnboarding(){
        when(RemoteFlags.s){
            0->{
                navigateToNextScreen()
            }
            1->{

                if(!getPreferenceStore().getPrefs().getBoolean("tutorialsScreenDone",false)){

                    // The flag is saved before startActivity, so later splash runs in mode 1 go
                    // straight to navigateToNextScreen.
                    getPreferenceStore().putValue(true,"tutorialsScreenDone")
                AnalyticsLogger.logEvent("request_onboard_from_splash")

                // TutorialsActivity receives SCREEN_TYPE "splash" and the current isAdDisplayed
                // value.
                startActivity(
                    Intent(
                        getActivityContext(),
                        TutorialsActivity::class.java

                    ).putExtra("SCREEN_TYPE", "splash").putExtra("IS_AD_DISPLAYED", isAdDisplayed)
                )
                }else{
                    navigateToNextScreen()
                }

            }
            2->{
                AnalyticsLogger.logEvent("request_onboard_from_splash")

                startActivity(
                    Intent(
                        getActivityContext(),
                        TutorialsActivity::class.java

                    ).putExtra("SCREEN_TYPE", "splash").putExtra("IS_AD_DISPLAYED", isAdDisplayed)
                )
            }
        }
    }

     fun navigateToNextScreen() {
        // The permission screen is shown only when location is not granted and RemoteFlags.v is true.
        // Otherwise the app goes straight to home.
        if ( !hasRequiredPermissions(PermissionType.LOCATION,getActivityContext()) && RemoteFlags.v) {
            AnalyticsLogger.logEvent("request_start_per_from_splash")
            // Both targets are FragReplaceActivity, and only SCREEN_TYPE differs, matching its
            // SCREEN_START_PERMISSION and SCREEN_HOME branches.
            startActivity(
                Intent(
                    getActivityContext(),
                    FragReplaceActivity::class.java
                ).putExtra("IS_AD_DISPLAYED", isAdDisplayed)
                    .putExtra("SCREEN_TYPE", "SCREEN_START_PERMISSION")
            )
        } else {
            AnalyticsLogger.logEvent("request_main_from_splash")
            startActivity(
                Intent(
                    getActivityContext(),
                    FragReplaceActivity::class.java
                ).putExtra("IS_AD_DISPLAYED", isAdDisplayed)
                    .putExtra("SCREEN_TYPE", "SCREEN_HOME")
            )
        }
    }


    /**
     * If an update manager was created, this unregisters installStateListener while holding the
     * manager's lock. It then calls super.onDestroy, which onDestroy relies on because onDestroy
     * makes no super call of its own.
     */
    fun removeUpdateListener() {
        appUpdateManager?.let { manager ->
            synchronized(manager) {
                manager.unregisterListener(installStateListener)
            }
        }
        super.onDestroy()
    }

    override fun onDestroy() {
        removeUpdateListener()
        // The FallbackInterstitialManager is destroyed only when loading has started, so the lazy is never
        // created just to be torn down.
        if (isLoadingStarted) {
            (adController.value as FallbackInterstitialManager).destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // resumePending marks that a pause interrupted the splash, so onResume
        // reschedules its progress.
        if (isLoadingStarted && !isFinished) {
            // Only a running animator is paused, so one that has already ended is left as it is.
            animator?.let { if (it.isRunning) it.pause() }
            (adController.value as FallbackInterstitialManager).resumePending = true
        }
    }

    override fun onResume() {
        super.onResume()
        // This is the same guard as in onPause: nothing happens before startLoading runs or after
        // isFinished is set.
        if (isLoadingStarted && !isFinished) {
            if (!isAnimationLocked) {
                animator?.let { if (it.isPaused) it.resume() }
            }

            (adController.value as FallbackInterstitialManager).let { controller ->
                val activity = getActivityContext()
                val showAd = RemoteFlags.h0
                // resumePending is cleared before rescheduling, so one pause leads to at most one
                // ShowSplashAd. Nothing is posted while the controller's timer is active.
                if (controller.resumePending) {
                    controller.resumePending = false
                    if (!controller.timerActive) {
                        // Unlike the ready-ad path in startLoading, which passes true, this
                        // ShowSplashAd gets RemoteFlags.h0 as its third argument.
                        controller.handler.postDelayed(ShowSplashAd(controller, activity, showAd), 1000L)
                    }
                }
            }
        }
    }
}
