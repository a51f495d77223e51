/*
 * Dispatches on the kind fixed at construction, so one class serves both as the fold operation for
 * CombinedContext and as a set of Koin definition bodies. Kind 1 merges one element into an
 * accumulated context, keeping any ContinuationInterceptor at the newest end, and kind 0 builds
 * the comma-joined text used by toString. The remaining kinds read their two arguments as a Scope
 * and a ParametersHolder and return one object, taking most inputs from the scope by type. Many of
 * those inputs are objects other kinds construct, such as PreferenceStore in kind 21 or
 * NetworkInfoProvider in kind 20, so resolving one object can pull in a tree of others.
 */
package app.coroutine.context

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.view.inputmethod.InputMethodManager
import app.billing.BillingManager
import app.services.BillingConnector
import app.billing.DialogHelper
import app.util.KeyboardHelper
import app.billing.NetworkInfoProvider
import app.billing.PreferenceStore
import app.subscription.SubscriptionController
import app.subscription.SubscriptionSettings
import app.ads.AdLoadController
import app.ads.FallbackInterstitialManager
import app.ads.InterstitialManager
import app.ads2.NativeAdBannerController
import app.ads2.NativeAdManager
import app.nativeads.NativeAdPreloader
import app.nativeads.NativeAdPresenter
import app.net.probe.ScanStateHolder
import appopen.AppOpenAdManager
import appopen.ConsentManager
import app.config.AdConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Kinds 0 and 1 fold coroutine contexts; every other kind builds one injected dependency.
public class FoldFunction(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are untyped, and each branch casts them to what its kind expects, so a call
     * with the wrong kinds of arguments fails with a ClassCastException.
     */
    override fun invoke(acc: Any?, element: Any?): Any? {
        return when (kind) {
            1 -> {
                val result = acc as CoroutineContext
                val elem = element as CoroutineContext.Element
                // Removing the element's key first makes the newer element replace any older one
                // with the same key, so adding a second dispatcher drops the first.
                var minusKey = result.minusKey(elem.key)
                if (minusKey === EmptyCoroutineContext) {
                    elem
                } else {
                    // The interceptor is taken out and put back last so it sits at the newest end,
                    // where get finds it on the first step. For example, acc = [Job, Dispatcher]
                    // and elem = Name give minusKey = [Job, Dispatcher], interceptor Dispatcher,
                    // then Job after removal, so the result is Job + Name + Dispatcher.
                    val callback = minusKey[ContinuationInterceptor.Key] as ContinuationInterceptor?
                    if (callback == null) {
                        // With no interceptor present, the element is simply appended at the
                        // newest end.
                        minusKey + elem
                    } else {
                        minusKey = minusKey.minusKey(ContinuationInterceptor.Key)
                        if (minusKey === EmptyCoroutineContext) {
                            // Only the interceptor was left, so the result is just the element
                            // followed by it.
                            elem + callback
                        } else {
                            minusKey + elem + callback
                        }
                    }
                }
            }
            // Folding [A, B] from an empty string runs "" to "A" and then "A" to "A, B", which
            // toString wraps as "[A, B]".
            0 -> {
                val accStr = acc as String
                val element2 = element
                if (accStr.isEmpty()) element2.toString() else "$accStr, $element2"
            }
            2 -> {
                // Kinds 2 to 28 and the else branch share one shape. acc must be a Scope and
                // element a ParametersHolder. Each constructor argument is obtained from scope.get by its
                // class and cast to that class.
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                // Each scope.get resolves a definition by its type and throws if none can be
                // found, so this kind needs Context, PreferenceStore and CoroutineScope
                // definitions in the scope.
                val param1 = scope.get<Context>()

                val param2 = scope.get<PreferenceStore>()

                // A CoroutineScope like the one kind 9 builds, wrapping a CoroutineDispatcher such
                // as those returned by kinds 10 and 11.
                val scopeProvider = scope.get<CoroutineScope>()

                BillingManager(
                    param1,
                    param2,
                    scopeProvider
                )
            }

            3 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val ctx = scope.get<Context>()

                // The cast throws rather than returning null if the service is absent or of
                // another class; kinds 6, 7, 8 and 12 behave the same way.
                ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }

            4 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val connectivityManager = scope.get<ConnectivityManager>()

                BillingConnector(connectivityManager)
            }

            5 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val ctx = scope.get<Context>()

                // Android guidance is to obtain WifiManager from the application context, since
                // one obtained from an Activity context can keep that Activity alive.
                ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            }

            6 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val ctx = scope.get<Context>()

                ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            }

            7 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val ctx = scope.get<Context>()

                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            8 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val ctx = scope.get<Context>()

                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

            9 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val config = scope.get<CoroutineDispatcher>()

                // The CoroutineScope factory adds a Job when the given context has none, so the
                // returned scope can be cancelled as a whole.
                CoroutineScope(config)
            }

            10 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder
                // Returns the shared IO dispatcher without reading the scope.
                Dispatchers.IO
            }

            11 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder
                // Read only so that the default dispatcher exists before Dispatchers.Main is returned.
                Dispatchers.Default
                Dispatchers.Main
            }

            12 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val ctx = scope.get<Context>()

                ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }

            13 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder
                // Built with no inputs, so each resolution of this kind gets a fresh holder.
                ScanStateHolder()
            }

            14 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                // Kinds 14 to 18 take the Activity from parameters.get rather than scope.get, so the
                // Activity must arrive in the second argument of each call.
                val param1 = parameters.get<Activity>()

                val param2 = scope.get<PreferenceStore>()

                DialogHelper(
                    param1,
                    param2
                )
            }

            15 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val param1 = parameters.get<Activity>()

                val param2 = scope.get<PreferenceStore>()

                SubscriptionController(
                    param1,
                    param2
                )
            }

            16 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                // The Activity comes from the call, while the network, preference and consent
                // objects come from the scope.
                val activity = parameters.get<Activity>()

                val networkInfo = scope.get<NetworkInfoProvider>()

                val prefs = scope.get<PreferenceStore>()

                val consentManager = scope.get<ConsentManager>()

                // Named arguments let the fetch order differ from the constructor's without
                // swapping values.
                AdConfigProvider(
                    activity = activity,
                    networkInfo = networkInfo,
                    prefs = prefs,
                    consentManager = consentManager
                )
            }

            17 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val activity = parameters.get<Activity>()

                val nativeAdManager = scope.get<NativeAdManager>()

                val appOpenAdManager = scope.get<AppOpenAdManager>()

                val prefs = scope.get<PreferenceStore>()

                val consentManager = scope.get<ConsentManager>()

                // Positional, so the order here must match the parameter order of
                // NativeAdBannerController's constructor.
                NativeAdBannerController(
                    activity,
                    nativeAdManager,
                    appOpenAdManager,
                    prefs,
                    consentManager
                )
            }

            18 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val activity = parameters.get<Activity>()

                val networkInfo = scope.get<NetworkInfoProvider>()

                val appOpenAdManager = scope.get<AppOpenAdManager>()

                val prefs = scope.get<PreferenceStore>()

                val consentManager = scope.get<ConsentManager>()

                NativeAdPresenter(
                    activity,
                    networkInfo,
                    appOpenAdManager,
                    prefs,
                    consentManager
                )
            }

            19 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val manager = scope.get<InputMethodManager>()

                // Takes the InputMethodManager that kind 7 obtains from the system services.
                KeyboardHelper(manager)
            }

            20 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val param1 = scope.get<ConnectivityManager>()

                val param2 = scope.get<WifiManager>()

                // Combines the connectivity and Wi-Fi services from kinds 12 and 5 through named
                // arguments.
                NetworkInfoProvider(
                    connectivityManager = param1,
                    wifiManager = param2
                )
            }

            21 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val ctx = scope.get<Context>()

                // PreferenceStore is an input for kind 2, kinds 14 to 18, kinds 24 to 28 and the
                // else branch.
                PreferenceStore(ctx)
            }

            22 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val networkInfo = scope.get<NetworkInfoProvider>()

                SubscriptionSettings(networkInfo)
            }

            23 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val ctx = scope.get<Context>()

                // ConsentManager needs only the Context and feeds kinds 16 to 18, 24 to 26, 28 and
                // the else branch.
                ConsentManager(ctx)
            }

            24 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val param1 = scope.get<NetworkInfoProvider>()

                val param2 = scope.get<PreferenceStore>()

                val param3 = scope.get<ConsentManager>()

                // The values go in the constructor's order, so param2 comes first: param1 and
                // param2 are fetched in a different order from the constructor's. Kinds 25, 26 and
                // 28 rely on the same thing.
                FallbackInterstitialManager(
                    param2,
                    param1,
                    param3
                )
            }

            25 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val param1 = scope.get<NetworkInfoProvider>()

                val param2 = scope.get<PreferenceStore>()

                val param3 = scope.get<ConsentManager>()

                NativeAdManager(
                    param2,
                    param1,
                    param3
                )
            }

            26 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val param1 = scope.get<NetworkInfoProvider>()

                val param2 = scope.get<PreferenceStore>()

                val param3 = scope.get<ConsentManager>()

                NativeAdPreloader(
                    param2,
                    param1,
                    param3
                )
            }

            27 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                // Resolving this pulls in FallbackInterstitialManager and InterstitialManager,
                // which in turn need NetworkInfoProvider, PreferenceStore and ConsentManager, so
                // one call here can reach several other kinds.
                val param1 = scope.get<FallbackInterstitialManager>()

                val param2 = scope.get<InterstitialManager>()

                val param3 = scope.get<PreferenceStore>()

                AdLoadController(
                    param1,
                    param2,
                    param3
                )
            }

            28 -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                val param1 = scope.get<NetworkInfoProvider>()

                val param2 = scope.get<PreferenceStore>()

                val param3 = scope.get<ConsentManager>()

                InterstitialManager(
                    param2,
                    param1,
                    param3
                )
            }

            else -> {
                val scope = acc as Scope
                val parameters = element as ParametersHolder

                // Any kind not matched above, including a negative one or one above 28, lands here
                // and builds an AppOpenAdManager. Unlike kinds 24 to 28, the values are fetched in
                // the order they are passed.
                val param1 = scope.get<PreferenceStore>()

                val param2 = scope.get<NetworkInfoProvider>()

                val param3 = scope.get<ConsentManager>()

                AppOpenAdManager(
                    param1,
                    param2,
                    param3
                )
            }
        }
    }
}
