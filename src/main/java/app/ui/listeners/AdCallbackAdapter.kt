/*
 * Lets one object serve as the callback for many unrelated sources: menu presenters, activity
 * results, task completion, ad loading and app-open ads, a language screen, and settings parsing.
 * Every callback that reads `target` first casts it to the one type that callback needs. An
 * instance is therefore usable only for callbacks matching the type of object it was built with;
 * calling any other one throws a cast failure. The companion adds a static ad-load entry point
 * that picks between a background executor and a direct load.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.appcompat.view.menu.BaseMenuPresenter
import app.ads.LoadCallback
import com.google.android.gms.ads.AdRequest
import app.adsconfig.AdsFlags
import app.adsexec.AdExecutors
import app.adsinternal.AdLoadResult
import appopen.AppOpenCallbacks
import app.billing.LanguageModel
import app.util.ViewUtils.hide
import app.util.ViewUtils.show
import wrapper.AdViewWrapper
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import app.nativeads.NativeAdPresenter
import app.runnables.DispatchRunnable
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform
import com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform
import app.subscription.AnalyticsLogger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.internal.ads.LC
import com.google.android.gms.internal.ads.O7
import com.google.android.gms.internal.ads.Qx
import com.google.android.gms.internal.ads.S7
import com.google.android.gms.internal.ads.Uw
import com.google.android.gms.internal.ads.gj
import com.google.android.gms.internal.ads.mc
import com.google.android.gms.internal.ads.s8
import com.talvovan.speedtestx.presentation.activities.LanguageActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

/**
 * `target` is untyped on purpose: its real type is fixed by whoever creates the adapter, and each
 * override below depends on that.
 */
class AdCallbackAdapter(@JvmField var target: Any?) :
    LoadCallback,
    ActivityResultCallback<Any?>,
    MenuPresenter.Callback,
    Uw,
    AdViewWrapper,
    MenuBuilder.Callback,
    AppOpenCallbacks,
    OnCompleteListener<Any?> {

    /**
     * Leaves `target` null, so only the overrides that never read it (onMenuItemSelected,
     * onMenuModeChange, onFinished) can run without a cast failure.
     */
    constructor() : this(null)

    override fun getView(): View {
        return target as RelativeLayout
    }

    /**
     * Closing a submenu closes its whole root menu with `false`; the presenter's callback is then
     * told about the original menu, and nothing is forwarded if that callback is null.
     */
    override fun onCloseMenu(p0: MenuBuilder, p1: Boolean) {
        if (p0 is SubMenuBuilder) {
            p0.rootMenu.close(false)
        }
        val callback = (target as BaseMenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(p0, p1)
        }
    }

    override fun p(p0: Any?) {
        (target as gj).q1(p0 as AdLoadResult)
    }

    override fun onComplete(p0: Task<Any?>) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Only the message text of the throwable is kept, wrapped as `Qx(message, 5)`. The hand-off is
     * synchronized on the target itself, so it shares a lock with any other code that locks that
     * object.
     */
    override fun x(p0: Throwable) {
        val future: LC = target as gj
        val message = p0.message
        synchronized(future) {
            future.p1(Qx(message, 5))
        }
    }

    override fun onActivityResult(p0: Any?) {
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
        // (The FragmentManager internals that delivered this result are not public API.)
    }

    override fun onMenuItemSelected(p0: MenuBuilder, p1: MenuItem): Boolean {
        // (The bottom navigation's selection listener is private in the library; the real
        // BottomNavigationView calls the app's listener, UpdateCallbackWrapper kind 1, itself.)
        // Always reports the selection as not handled.
        return false
    }

    override fun onMenuModeChange(p0: MenuBuilder) {
    }

    /**
     * Lets the presenter's own callback decide whether the submenu opens; without a callback the
     * answer is `false`.
     */
    override fun onOpenSubMenu(p0: MenuBuilder): Boolean {
        val presenter = target as BaseMenuPresenter
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(p0)
        }
        return false
    }

    /**
     * When ads are not removed, `adFrame` must already be set; a missing frame raises the same
     * exception as reading an unset lateinit property. When ads are removed, nothing is hidden.
     */
    override fun onAdDismissed() {
        Log.d("worrr", "onOpenAdClosed: ")
        val presenter = target as NativeAdPresenter
        if (!presenter.prefs.isAdsRemoved()) {
            val container = presenter.adFrame
                ?: throw UninitializedPropertyAccessException("lateinit property adFrame has not been initialized")
            hide(container)
            presenter.hideFrame()
        }
    }

    /**
     * Unlike onAdDismissed, a missing frame here is simply skipped.
     */
    override fun onAdShown() {
        Log.d("worrr", "onOpenAdShowed: ")
        val adFrame = (target as NativeAdPresenter).adFrame
        if (adFrame != null) {
            show(adFrame)
        }
    }

    override fun onFinished() {
    }

    /**
     * Saves the confirmation flag and logs the click before anything else, so both happen even
     * when the language did not change.
     */
    override fun onResult(andBoolean: Boolean) {
        val activity = target as LanguageActivity

        activity.languageConfirmed = andBoolean

        AnalyticsLogger.logEvent("lang_done_btn_click")

        // The stored code is written only when it differs from the adapter's selection; picking
        // the current language again skips the save, the per-language event and the recreate
        // result.
        if (activity.getLanguageAdapter().selectedLanguageCode != activity.getPreferenceStore().getLanguageCode()) {
            val prefs = activity.getPreferenceStore()
            prefs.putValue(activity.getLanguageAdapter().selectedLanguageCode, "langCode")
            @Suppress("UNCHECKED_CAST")
            val model = activity.getLanguageAdapter().currentList as List<LanguageModel>
            val iterator = model.iterator()
            // This search runs after the save, so it looks for the newly stored code. For example,
            // with items [en, fr, de] and "fr" selected, it stops at index 1 and logs
            // "<langName>_lang_done" for that item. When no item matches, the index stays -1 and
            // no event is logged.
            var index = -1
            var i = 0
            while (iterator.hasNext()) {
                if (iterator.next().shortFom == activity.getPreferenceStore().getLanguageCode()) {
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
                // The `recreate` extra is the only data returned to the caller.
                val intent = Intent()
                intent.putExtra("recreate", true)
                activity.setResult(Activity.RESULT_OK, intent)
            }
        }
        // From the splash the next screen opens, whether or not the language changed; either way
        // this screen closes (from Home, with the result above).
        if (activity.fromSplash) activity.openNextScreen()
        activity.finish()
    }

    /**
     * Version 3 selects the V3 transform; any other value logs an error and falls back to the
     * default transform. Both are built with the same argument, 23. A missing or non-integer
     * `settings_version` throws JSONException before either is chosen.
     */
    @Throws(JSONException::class)
    fun parseSettingsJson(json: JSONObject): Settings {
        val settingsVersion = json.getInt("settings_version")
        val transform: SettingsJsonTransform
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $settingsVersion" +
                    ". Using default settings values.",
                null
            )
            transform = DefaultSettingsJsonTransform(23)
        } else {
            transform = SettingsV3JsonTransform(23)
        }
        return transform.buildFromJson(target as SettingsV3JsonTransform, json)
    }

    companion object {
        @JvmStatic
        fun loadAd(context: Context, params: AdRequest, callback: LoadCallback?) {
            S7.a(context)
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
