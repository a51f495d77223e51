/*
 * Shows one screen per launch, picked by the SCREEN_TYPE extra of the starting intent. onCreate
 * first copies SCREEN_TYPE and IS_AD_DISPLAYED into screenType and isAdDisplayed. A when block
 * then builds the matching fragment, keeps it in currentFragment, gives it arguments where that
 * screen needs them and shows it through showFragment. The home branch also does one-time setup
 * for the whole process on the AppClass instance, guarded by flags stored on that object.
 * onBackAction later forwards back presses to currentFragment, so the branch taken in onCreate
 * also decides what back does.
 */
package com.talvovan.speedtestx.presentation.activities

import app.screens.HistoryFragment
import app.screens.PasswordGeneratorFragment
import app.screens.MainFragment
import app.screens.WifiListFragment
import app.screens.PingTestFragment
import app.screens.ViewBindingFactory
import app.screens.ServerSelectFragment
import base.BaseFragment
import app.screens.ConnectedDevicesFragment
import app.screens.PermissionFragment
import app.screens.HistoryDetailFragment
import app.screens.WifiDetailsFragment
import app.screens.InfoFragment

import appopen.AppOpenAdManager

import android.os.Bundle

import androidx.lifecycle.ProcessLifecycleOwner

import app.config.RemoteFlags
import com.talvovan.speedtestx.AppClass

import app.billing.BackPressHandler
import core.PremiumManager
import app.util.showFragment

import app.databinding.FragReplaceBinding

import app.activities.BaseActivity

class FragReplaceActivity : BaseActivity() {



    /**
     * The binding is built on first access, which is the setContentView call in onCreate, where it
     * is cast to FragReplaceBinding.
     */
    val binding by lazy(ViewBindingFactory(18, this))

    /**
     * Holds the fragment that onCreate shows, so that onBackAction can forward back presses to it.
     * It stays null for SCREEN_INFO and for any SCREEN_TYPE that matches no branch.
     */
    var currentFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView((binding as FragReplaceBinding).root)

        // With no extras, both field defaults stay, so a bare intent opens SCREEN_HOME with
        // isAdDisplayed false. A bundle that lacks SCREEN_TYPE also falls back to SCREEN_HOME.
        intent?.extras?.let {
            screenType = it.getString("SCREEN_TYPE", "SCREEN_HOME")
            isAdDisplayed = it.getBoolean("IS_AD_DISPLAYED", false)

        }

        // A screenType that matches no branch shows nothing and leaves currentFragment null.
        when (screenType) {
            "SCREEN_HOME" -> {
                val appClass = AppClass.instance as AppClass
                // isLifecycleRegistered lives on the AppClass instance, so this block runs once
                // per process even if home is created again. LauncherScreenActivity makes the same
                // check, so whichever activity gets here first does the work.
                if (!appClass.isLifecycleRegistered) {
                    appClass.isLifecycleRegistered = true
                    // Failures are swallowed so that home still opens. Because the flag is already
                    // set, the block is not retried.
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
                try {
                    // The observer is added at most once per process, and only when RemoteFlags.D
                    // is on and the user is not premium. isAppOpenInitialized is set before
                    // addObserver, so a failed addObserver is not retried.
                    if (RemoteFlags.D && !appClass.isAppOpenInitialized && !(appClass.premiumManager.value as PremiumManager).isPremium()) {
                        appClass.isAppOpenInitialized = true
                        val appOpenAdManager = appClass.appOpenAdManager.value as AppOpenAdManager
                        appOpenAdManager.appClass = appClass
                        try {
                            // Observe the process lifecycle so the app-open ad can be shown on foreground
                            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAdManager)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                }
                currentFragment = MainFragment()
                // Home and the permission screen are the only fragments here that receive
                // IS_AD_DISPLAYED, copied from this activity's field.
                val fragment2 = (currentFragment as MainFragment).apply {
                    arguments = Bundle().apply {
                        putBoolean("IS_AD_DISPLAYED", this@FragReplaceActivity.isAdDisplayed)

                    }
                }
                showFragment(getActivityContext(), fragment2)
            }

            "SCREEN_WIFI_LIST" -> {
                currentFragment = WifiListFragment()
                showFragment(getActivityContext(), currentFragment as WifiListFragment)
            }


            "SCREEN_CONNECTED_WIFI" -> {
                currentFragment = ConnectedDevicesFragment()
                showFragment(getActivityContext(), currentFragment as ConnectedDevicesFragment)
            }

            "SCREEN_WIFI_DETAIL" -> {
                currentFragment = WifiDetailsFragment()
                showFragment(getActivityContext(), currentFragment as WifiDetailsFragment)
            }

            "SCREEN_SPEED_TEST_HISTORY_DETAIL" -> {
                // A missing extra, or missing extras, yield -1, which is passed to
                // HistoryDetailFragment unchanged as item_id.
                var num = intent?.extras?.getInt("item_id", -1) ?: -1
                currentFragment = HistoryDetailFragment()
                val fragment2 = (currentFragment as HistoryDetailFragment).apply {
                    arguments = Bundle().apply {
                        putInt("item_id", num)
                    }
                }
                showFragment(getActivityContext(), fragment2)

            }
            "SCREEN_START_PERMISSION" -> {
                currentFragment = PermissionFragment()
                val fragment2 = (currentFragment as PermissionFragment).apply {
                    arguments = Bundle().apply {
                        putBoolean("IS_AD_DISPLAYED", this@FragReplaceActivity.isAdDisplayed)
                    }
                }
                showFragment(getActivityContext(), fragment2)
            }

            "SCREEN_SPEED_TEST_HISTORY" -> {
                currentFragment = HistoryFragment()
                showFragment(getActivityContext(), currentFragment as HistoryFragment)
            }

            "SCREEN_PING_TEST" -> {
                currentFragment = PingTestFragment()
                showFragment(getActivityContext(), currentFragment as PingTestFragment)
            }
            "SCREEN_SERVERS_SELECT" -> {
                currentFragment = ServerSelectFragment()
                showFragment(getActivityContext(), currentFragment as ServerSelectFragment)
            }
            "SCREEN_WIFI_PASS_GENERATOR" -> {
                currentFragment = PasswordGeneratorFragment()
                showFragment(getActivityContext(), currentFragment as PasswordGeneratorFragment)
            }
            // The info pages (About 0, Feedback 1, Privacy 2 in "param1"): no screen of the app opens
            // them, a host does by intent. currentFragment stays null, so back closes the screen.
            "SCREEN_INFO" -> showFragment(getActivityContext(), InfoFragment().apply {
                arguments = Bundle().apply { putInt("param1", intent.getIntExtra("param1", 0)) }
            })

        }
    }



    override fun onBackAction() {
        // Back press goes to the fragment that is shown. The cast requires every fragment placed
        // here to implement BackPressHandler. When currentFragment is null, for example after an
        // unknown SCREEN_TYPE, the activity finishes instead.
        currentFragment?.let { (it as BackPressHandler).onBackPressed() } ?: finish()
    }

    /**
     * These are the defaults used when the intent has no extras. onCreate overwrites both from the
     * extras bundle.
     */
    var screenType: String = "SCREEN_HOME"
    var isAdDisplayed: Boolean = false
}
