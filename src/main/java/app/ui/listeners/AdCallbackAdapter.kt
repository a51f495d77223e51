package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import app.actionmenu.ActionMenuPresenter
import app.ads.LoadCallback
import app.ads.AdRequestParams
import app.adsconfig.AdsFlags
import app.adsexec.AdExecutors
import app.adsinternal.AdLoadResult
import appopen.AppOpenCallbacks
import app.billing.LanguageModel
import app.billing.hide
import app.billing.show
import app.binding.RootViewProvider
import app.collect.ValueSink
import app.coroutines.runScoped
import app.crashsettings.Settings
import app.crashsettings.SettingsJsonTransform
import app.flow.AbortException
import app.flow.ScopedBlock
import app.language.LanguageSelectionListener
import app.mainbinding.MainBinding
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.MenuPresenterCallback
import app.menu.SubMenuModel
import app.nativeads.NativeAdPresenter
import app.result.ResultCallback
import app.runnables.DispatchRunnable
import app.screens.Action
import app.settings.DefaultSettingsTransform
import app.settings.SettingsV3Transform
import app.subscription.AnalyticsLogger
import app.tasks.CompletedTask
import app.tasks.CompletionListener
import com.google.android.gms.internal.ads.LC
import com.google.android.gms.internal.ads.O7
import com.google.android.gms.internal.ads.Qx
import com.google.android.gms.internal.ads.S7
import com.google.android.gms.internal.ads.Uw
import com.google.android.gms.internal.ads.gj
import com.google.android.gms.internal.ads.mc
import com.google.android.gms.internal.ads.s8
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talvovan.speedtestx.presentation.activities.LanguageActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

/**
 * One adapter serves many callback interfaces. Each override casts target to the type it expects,
 * so a wrong target throws ClassCastException only when that callback fires.
 */
class AdCallbackAdapter(@JvmField var target: Any?) :
    ResultCallback,
    LanguageSelectionListener,
    MenuPresenterCallback,
    Uw,
    RootViewProvider,
    MenuCallback,
    AppOpenCallbacks,
    CompletionListener {

    constructor() : this(null)

    override fun getView(): View {
        return target as RelativeLayout
    }

    override fun onCloseMenu(p0: MenuModel, p1: Boolean) {
        if (p0 is SubMenuModel) {
            // Closing a submenu closes the whole menu tree from its root, without re-notifying it,
            // before the presenter's callback hears about it.
            p0.parentMenu.findRootMenu().close(false)
        }
        val callback = (target as ActionMenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(p0, p1)
        }
    }

    override fun p(p0: Any?) {
        (target as gj).q1(p0 as AdLoadResult)
    }

    override fun onCountDown(p0: CompletedTask) {
        (target as CountDownLatch).countDown()
    }

    override fun x(p0: Throwable) {
        val future: LC = target as gj
        val message = p0.message
        // The failure is recorded while holding the future's own lock.
        synchronized(future) {
            future.p1(Qx(message, 5))
        }
    }

    override fun onRequestPermissionsResult(p0: Any?) {
        val objects = p0 as Map<*, *>
        @Suppress("UNCHECKED_CAST")
        val string = (objects.keys as Set<String>).toTypedArray()
        val asList = ArrayList(objects.values)
        val iArr = IntArray(asList.size)
        var i = 0
        while (i < asList.size) {
            iArr[i] = if (asList[i] as Boolean) 0 else -1
            i += 1
        }
        val fragmentManager = target as FragmentManager
        // pollFirst consumes the oldest pending request. An empty queue means a result arrived
        // with nothing requested.
        val info = fragmentManager.launchedFragments.pollFirst() as LaunchedFragmentInfo?
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val who = info.who
        // An unknown fragment is only logged; nothing is delivered.
        if (fragmentManager.fragmentStore.findFragmentByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
        }
    }

    override fun onMenuItemSelected(p0: MenuModel, p1: MenuItem): Boolean {
        val listener = (target as BottomNavigationView).C
        if (listener != null) {
            val action = listener as Action
            val itemId = p1.itemId
            val binding = action.binding as MainBinding
            // Only these two item ids switch pages, to 0 and 1 without animation. Any other id
            // leaves the pager unchanged.
            when (itemId) {
                2131296531 -> {
                    (binding.viewPager as ViewPager2).setCurrentItem(0, false)
                }
                2131296783 -> {
                    (binding.viewPager as ViewPager2).setCurrentItem(1, false)
                }
            }
        }
        // Always reports the selection as not handled.
        return false
    }

    override fun onMenuClosed(p0: MenuModel) {
    }

    override fun onOpenSubMenu(p0: MenuModel): Boolean {
        val presenter = target as ActionMenuPresenter
        // The presenter's own root menu is never treated as a submenu to open.
        if (p0 === presenter.menu) {
            return false
        }
        // The submenu's item id is remembered before the callback decides whether it opens.
        presenter.openSubMenuId = (p0 as SubMenuModel).item.itemId
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(p0)
        }
        return false
    }

    override fun onAdDismissed() {
        Log.d("worrr", "onOpenAdClosed: ")
        val presenter = target as NativeAdPresenter
        // A null adFrame throws here, but only while ads are not removed.
        if (!presenter.adPrefs.isAdsRemoved()) {
            val container = presenter.adFrame
                ?: throw UninitializedPropertyAccessException("lateinit property adFrame has not been initialized")
            hide(container)
            presenter.hideFrame(false)
        }
    }

    override fun onAdShown() {
        Log.d("worrr", "onOpenAdShowed: ")
        val adFrame = (target as NativeAdPresenter).adFrame
        if (adFrame != null) {
            show(adFrame)
        }
    }

    override fun onFinished() {
    }

    override fun onResult(andBoolean: Boolean) {
        val activity = target as LanguageActivity

        activity.languageConfirmed = andBoolean

        AnalyticsLogger.logEvent("lang_done_btn_click")

        // Prefs, analytics and the recreate result are touched only when the chosen code differs
        // from the stored one.
        if (activity.getLanguageAdapter().selectedLanguageCode != activity.prefs().getLanguageCode()) {
            val prefs = activity.prefs()
            prefs.putValue(activity.getLanguageAdapter().selectedLanguageCode, "langCode")
            val model: List<LanguageModel> = activity.getLanguageAdapter().listAdapter.currentList
            val iterator = model.iterator()
            var index = -1
            var i = 0
            while (iterator.hasNext()) {
                // Matches against the code read back after the write above. The first match wins;
                // no match skips the event.
                if (iterator.next().shortForm == activity.prefs().getLanguageCode()) {
                    index = i
                    break
                }
                i++
            }

            if (index != -1) {
                AnalyticsLogger.logEvent(model[index].langName.toString() + "_lang_done")
            }

            // Ask the caller to recreate itself with the new language
            if (!activity.fromSplash) {
                val intent = Intent()
                intent.putExtra("recreate", true)
                activity.setResult(Activity.RESULT_OK, intent)
            }
        }
        // The next screen opens whether or not the language changed.
        activity.openNextScreen()
    }

    @Throws(JSONException::class)
    fun parseSettingsJson(json: JSONObject): Settings {
        // A missing or non-integer "settings_version" throws JSONException.
        val settingsVersion = json.getInt("settings_version")
        val transform: SettingsJsonTransform
        // Only version 3 gets the V3 transform; every other version falls back to defaults.
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $settingsVersion" +
                    ". Using default settings values.",
                null
            )
            transform = DefaultSettingsTransform(23)
        } else {
            transform = SettingsV3Transform(23)
        }
        return transform.buildFromJson(target as SettingsV3Transform, json)
    }

    suspend fun runUntilAborted(sink: ValueSink) {
        try {
            runScoped(ScopedBlock(this, sink, null))
        } catch (e: AbortException) {
            // Only an abort raised on behalf of this instance is swallowed
            if (e.owner !== this) {
                throw e
            }
        }
    }

    companion object {
        @JvmStatic
        fun loadAd(context: Context, params: AdRequestParams, callback: LoadCallback?) {
            S7.a(context)
            // The load moves to the background executor only when both flags are on. Otherwise it
            // starts on the caller's thread.
            if (s8.j.s() as Boolean) {
                val hb: O7 = S7.hb
                if (AdsFlags.instance.flagReader.read(hb) as Boolean) {
                    AdExecutors.background.execute(DispatchRunnable(context, params, callback, 26))
                    return
                }
            }
            mc(context, 0, params.request).m(callback)
        }
    }
}
