/*
 * Packs many unrelated callbacks into one class: each constructor sets kind and stores an object
 * in data, and most methods cast data to the type they expect, so a method that does not match the
 * constructor used throws ClassCastException. The Bundle-based helpers read notification
 * parameters, resolving "gcm.n." keys against their "gcm.notification." form and building
 * localized strings from resource keys and JSON argument arrays. Other groups record and age the
 * last measurement event, query and release a content provider client, count down a latch from
 * task listeners, and forward HTTP and breadcrumb events. The companion parses an XML server list,
 * fills in the client's location and computes and sorts server distances.
 */
package notification

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationCallback
import appmodule.AppModule
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import kotlinx.coroutines.flow.flow
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.At
import app.util.DecimalText
import com.google.android.gms.maps.model.LatLng
import comparators.ServerComparator
import android.app.Activity
import components.BindingChecks
import components.BindingDefaults
import components.BindingNode
import components.ComponentSource
import components.NodeCursor
import components.ScopedBinding
import components.TimingListener
import configs.ConfigValue
import contexts.ContextBound
import contexts.ContextHolder
import continuations.ContinuationErrors
import corruption.CorruptionHandler
import crumbs.CrumbHandler
import crumbs.CrumbTask
import dagger.internal.Preconditions
import datastore.StoreFactory
import di.InstanceSource
import kotlinx.coroutines.Dispatchers
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import factories.ClientMapper
import factories.RepositoryInitializer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import holders.Holder
import http.BodyConverter
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import http.ResponseResults
import http.ResponseWaiter
import measurement.MeasurementFlags
import measurement.MeasurementRuntime
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import model.ClientInfo
import models.Server
import models.ServerResult
import network.BodyContent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import provided.ProvidedValue
import repository.ClientLookup
import repository.ClientInfoRepository
import app.ads.LoadCallback
import app.screens.WifiListFragment
import app.screens.WifiDetailsFragment
import app.screens.HistoryDetailFragment
import servers.FallbackHandler
import settings.DefaultSettings
import settings.FileProducer
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import tracking.TrackedSession
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.Optional
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider

class NotificationHandler: LoadCallback, ActivityResultCallback<Any?>, InstanceSource, Provider<Any?>,
    TimingListener, ComponentSource, AnimationCallback, ContextBound, ResponseCallback,
    BodyConverter, AnalyticsEventReceiver, BreadcrumbSource, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, At,
    MenuPresenter.Callback {
    /**
     * kind picks the branch in the kind constructor, provide, get, onResult and toString; the
     * typed constructors fix it at 5, 10, 13 or 29.
     */
    val kind: Int
    /**
     * The object every method works on; its runtime type must match what the called method casts
     * it to, and registerBreadcrumbHandler can replace it.
     */
    var data: Any? = null

    /**
     * The caller must pair kind with a data object of the type the matching methods expect, for
     * example kind 7 with an InstanceSource for provide.
     */
    constructor(kind: Int, data: Any?) {
        this.kind = kind
        this.data = data
    }

    /**
     * Leaves data null; registerBreadcrumbHandler can fill it later.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Builds data from kind: 23 gives a latch of count one, 25 a false AtomicBoolean, 26 a lazy
     * value, 14 an accessibility provider wrapping this, and any other kind an empty HashSet that
     * getSet reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                (if (Build.VERSION.SDK_INT >= 26) AccessibilityNodeProviderCompat(this) else AccessibilityNodeProviderCompat(this)).also { data = it }
            }
            23 -> {
                // A single countdown from onSuccess, onFailure or onCanceled opens this latch, and
                // further countdowns leave it at zero.
                CountDownLatch(1).also { data = it }
            }
            25 -> {
                AtomicBoolean(false).also { data = it }
            }
            26 -> {
                // fetchServers resolves this lazy value to get its ClientInfoRepository.
                lazy(RepositoryInitializer(3)).also { data = it }
            }
            else -> {
                HashSet<Any>().also { data = it }
            }
        }
    }

    /**
     * The bundle is copied, so later changes to the caller's bundle do not reach the parameter
     * lookups.
     */
    constructor(bundle: Bundle) {
        kind = 5
        data = Bundle(bundle)
    }

    constructor(text: EditText) {
        kind = 29
        data = EmojiEditTextHelper(text)
    }

    /**
     * The client is null when no provider matches the uri; query then returns null and close does
     * nothing.
     */
    constructor(context: Context, uri: Uri) {
        kind = 10
        data = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(info: ContentInfo) {
        kind = 13
        data = info
    }

    override fun onFailure(exception: Exception) {
        (data as CountDownLatch).countDown()
    }

    /**
     * Returns null both when the value is missing or empty and when it is not valid JSON; only the
     * second case logs a warning.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * A direct string value wins; otherwise key + "_loc_key" names a string resource in
     * packageName, formatted with the strings from key + "_loc_args" when that array exists, so a
     * "_loc_key" of "greeting" with args ["x"] returns the greeting resource formatted with "x".
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey = getString(key + "_loc_key")
        if (!TextUtils.isEmpty(resourceKey)) {
            val identifier = resources.getIdentifier(resourceKey, "string", packageName)
            // getIdentifier returns 0 when no such resource exists, so the default is signalled by
            // null.
            if (identifier == 0) {
                Log.w("NotificationParams",
                    stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
                return null
            }
            val jsonArray = getJsonArray(key + "_loc_args")
            val args: Array<String?>?
            if (jsonArray == null) {
                args = null
            } else {
                val length = jsonArray.length()
                args = arrayOfNulls(length)
                // optString turns each entry into text, so every slot of args is filled.
                for (i in 0 until length) {
                    args[i] = jsonArray.optString(i)
                }
            }
            // Without an args array the resource text is returned unformatted.
            if (args == null) {
                return resources.getString(identifier)
            }
            try {
                // Fewer args than the format has specifiers throws MissingFormatArgumentException,
                // which is caught below; extra args are ignored by the formatter.
                return resources.getString(identifier, *args)
            } catch (e: MissingFormatArgumentException) {
                Log.w("NotificationParams",
                    "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args)
                            + " Default value will be used.", e)
                return null
            }
        }
        return null
    }

    /**
     * The lock is held only while wrapping; the returned view is live, so it shows later changes
     * and is read without the lock.
     */
    fun getSet(): Set<*> {
        synchronized(data as HashSet<*>) {
            val set = Collections.unmodifiableSet(data as HashSet<*>)
            return set
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present
    fun getString(key: String): String? {
        val bundle = data as Bundle
        var resolvedKey = key
        // A key present as given is used as is; only a missing "gcm.n." key is retried, e.g.
        // "gcm.n.title" as "gcm.notification.title", and if neither exists the original key yields
        // null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val altKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(altKey)) {
                resolvedKey = altKey
            }
        }
        return bundle.getString(resolvedKey)
    }

    /**
     * The copy keeps only "from" and keys starting with "google.c.a."; the loop walks the
     * original's key set, so removing from the copy does not disturb it.
     */
    fun getAnalyticsExtras(): Bundle {
        val extras = data as Bundle
        val bundle = Bundle(extras)
        for (key in extras.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    fun performNodeAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * The detach notice and animation clearing are skipped when getChildAt returns null, but
     * removeViewAt is still called.
     */
    fun remove(index: Int) {
        val data = data as RecyclerView
        val view = data.getChildAt(index)
        if (view != null) {
            data.onChildDetachedFromWindow(view)
            view.clearAnimation()
        }
        data.removeViewAt(index)
    }

    /**
     * Must run on the measurement worker thread, checked after the worker is started; nothing is
     * written while the runtime is suspended or when params is empty, so the stored last event is
     * kept.
     */
    fun saveLastEvent(name: String, params: Bundle) {
        val runtime = data as MeasurementRuntime
        val worker = runtime.worker
        MeasurementRuntime.ensureStarted(worker)
        worker.checkOnWorkerThread()
        if (!runtime.isSuspended()) {
            val eventUri: String?
            if (params.isEmpty) {
                eventUri = null
            } else {
                // An empty name becomes the path "auto", and each param becomes a query parameter,
                // so name "open" with a="1" stores "open?a=1".
                val path = if (name.isEmpty()) "auto" else name
                val builder = Uri.Builder()
                builder.path(path)
                for (key in params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key))
                }
                eventUri = builder.build().toString()
            }
            if (!TextUtils.isEmpty(eventUri)) {
                val prefs = runtime.prefs
                MeasurementRuntime.ensureInitialized(prefs)
                prefs.lastEventUri.write(eventUri)
                // hasLastEvent and isExpired both read this stored time.
                val currentTimeMillis = System.currentTimeMillis()
                prefs.lastEventTime.write(currentTimeMillis)
            }
        }
    }

    /**
     * A stored time of zero or below counts as no event.
     */
    fun hasLastEvent(): Boolean {
        val prefs = (data as MeasurementRuntime).prefs
        MeasurementRuntime.ensureInitialized(prefs)
        return prefs.lastEventTime.read() > 0L
    }

    /**
     * True only when an event exists and more time has passed than the configured limit: last
     * event at 1,000, now 1,900,000 and a limit of 1,800,000 give elapsed 1,899,000, so it has
     * expired.
     */
    fun isExpired(): Boolean {
        if (hasLastEvent()) {
            val runtime = data as MeasurementRuntime
            val currentTimeMillis = System.currentTimeMillis()
            val prefs = runtime.prefs
            MeasurementRuntime.ensureInitialized(prefs)
            val elapsed = currentTimeMillis - prefs.lastEventTime.read()
            val timeout = MeasurementFlags.sessionTimeout
            if (elapsed > runtime.config.getLong(null, timeout)) {
                return true
            }
        }
        return false
    }

    /**
     * Closing any menu closes the activity's options menu.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (data as Activity).closeOptionsMenu()
    }

    /**
     * kind 7 forwards to another source and rejects null, kind 11 wraps the node after data's, and
     * every other kind verifies the default scope and builds a ScopedBinding over data, which must
     * then be another NotificationHandler.
     */
    override fun provide(): Any? {
        return when (kind) {
            7 -> {
                (data as InstanceSource).provide() as ProvidedValue?
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            11 -> {
                // next must itself be a BindingNode, or the cast throws.
                NodeCursor((data as BindingNode).next as BindingNode)
            }
            else -> {
                val scope = BindingDefaults.scope
                BindingChecks.verify(scope)
                ScopedBinding(data as NotificationHandler, scope)
            }
        }
    }

    fun getClip(): ClipData {
        return (data as ContentInfo).clip
    }

    /**
     * Pairs with the kind-10 constructor: the client acquired there is released here, and a null
     * client is skipped.
     */
    fun close() {
        val client = data as ContentProviderClient?
        client?.release()
    }

    /**
     * The selection is fixed with one placeholder, so selectionArgs supplies its value; a
     * RemoteException from the provider is logged and returned as null.
     */
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = data as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * A null result from the delegate becomes Optional.empty() instead of null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as BodyContent
        return Optional.ofNullable((data as BodyConverter).convert(body))
    }

    /**
     * Each kind finishes the activity hosting a different fragment whatever confirmed says;
     * requireActivity throws if the fragment is not attached.
     */
    override fun onResult(confirmed: Boolean) {
        when (kind) {
            1 -> (data as HistoryDetailFragment).requireActivity().finish()
            2 -> (data as WifiListFragment).requireActivity().finish()
            else -> (data as WifiDetailsFragment).requireActivity().finish()
        }
    }

    // The back-press interstitial's start needs nothing here; only its result finishes the host.
    override fun onFinished() {
    }

    /**
     * Elapsed time runs from the caller's startTime to now, so startTime must come from the same
     * currentTimeMillis clock.
     */
    override fun onTimed(code: Int, startTime: Long) {
        (data as TrackedSession).reporter.reportSuccess(code, System.currentTimeMillis() - startTime)
    }

    /**
     * kind 8 returns the holder's value after a not-null check, kind 15 the package name of the
     * module's context, and every other kind a new store built from the held context, so each such
     * call creates another store.
     */
    override fun get(): Any? {
        return when (kind) {
            8 -> {
                val value = (data as Holder).value as ConfigValue
                Preconditions.checkNotNullFromProvides(value)
                value
            }
            15 -> {
                ((data as AppModule).context as Context).packageName
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            else -> {
                val context = (data as ContextHolder).context as Context
                StoreFactory.create(CorruptionHandler(DefaultSettings.INSTANCE), FileProducer(context, 0))
            }
        }
    }

    /**
     * The response code read from the result intent is sent with the intent's extras when the
     * activity provides a target; a warning is logged unless resultCode is -1 and the response
     * code is 0, and the activity is finished in every case.
     */
    override fun onActivityResult(result: Any?) {
        val outcome = result as ActivityResult
        val activity = data as ProxyBillingActivityV2
        val intent = outcome.data
        val responseCode = com.google.android.gms.internal.play_billing.o0.c(intent, "ProxyBillingActivityV2").responseCode
        val receiver = activity.V
        if (receiver != null) {
            receiver.send(responseCode, intent?.extras)
        }
        val resultCode = outcome.resultCode
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o0.f("ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode)
        }
        activity.finish()
    }

    /**
     * The window callback hears about the submenu when one is set, and the submenu is always
     * reported as handled.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (data as Activity).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onCanceled() {
        (data as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (data as CountDownLatch).countDown()
    }

    /**
     * data may become null here; onEvent records breadcrumbs only after a non-null handler is
     * registered.
     */
    override fun registerBreadcrumbHandler(handler: CrumbHandler?) {
        this.data = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    fun getFlags(): Int {
        return (data as ContentInfo).flags
    }

    fun getWrapped(): ContentInfo {
        return data as ContentInfo
    }

    override fun onTimedFailure(code: Int, startTime: Long, message: String?) {
        (data as TrackedSession).reporter.reportFailure(code, System.currentTimeMillis() - startTime, null, null, message)
    }

    fun getSource(): Int {
        return (data as ContentInfo).source
    }

    /**
     * Each event is queued as "$A$:" plus its JSON with its offset from the recorder's start, e.g.
     * name "login" with m="x" gives $A$:{"name":"login","parameters":{"m":"x"}}; a serialization
     * failure drops only that event.
     */
    override fun onEvent(name: String, params: Bundle) {
        val handler = data as CrumbHandler?
        if (handler != null) {
            try {
                val message = "\$A\$:" + toJsonEvent(name, params)
                val recorder = handler.recorder
                val elapsed = System.currentTimeMillis() - recorder.startTime
                recorder.executor.queue.submit(CrumbTask(recorder, elapsed, message, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun s() {
    }

    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Only kind 13 prints the wrapped ContentInfo; all other kinds use the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> {
                "ContentInfoCompat{" + (data as ContentInfo) + "}"
            }
            else -> {
                super.toString()
            }
        }
    }

    fun findFocusedNode(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * The failure and response paths both settle the same waiter held in data, one with the error
     * and one with the response.
     */
    override fun onCallFailed(call: HttpCall?, error: Throwable) {
        ContinuationErrors.resumeWithError(data as ResponseWaiter, error)
    }

    override fun onCallResponse(call: HttpCall?, response: HttpResponse) {
        ResponseResults.complete(data as ResponseWaiter, response)
    }

    /**
     * True for "1" or any casing of "true"; a missing key gives false because parseBoolean(null)
     * is false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Missing or empty values give null without logging; a value such as "1.5" or one beyond the
     * Int range is logged and also gives null.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    companion object {
        /**
         * Shortens keys for log messages: "gcm.n.title" becomes "title", while
         * "gcm.notification.title" stays whole.
         */
        fun stripGcmPrefix(input: String): String {
            val prefix = "gcm.n."
            return if (input.startsWith(prefix)) input.substring(prefix.length) else input
        }

        @JvmStatic
        suspend fun fetchServers(handler: NotificationHandler, response: HttpResponse, result: ServerResult): List<Server>? {
            val body = response.body as BodyContent? ?: return null
            val document = Jsoup.parse(body.readText(), Parser.xmlParser())
            if (result.client == null) {
                result.client = parseClient(document)
            }
            if (result.client == null) {
                // Requires a handler built with kind 26, whose data is the lazy repository.
                val repository = (handler.data as Lazy<*>).value as ClientInfoRepository
                val source = flow(ClientLookup(repository, null)).flowOn(Dispatchers.IO)
                result.client = ClientMapper(source, handler, 2)
                    .catch(FallbackHandler(3, null, 1))
                    .firstOrNull() as ClientInfo?
            }
            val elements = document.getElementsByTag("server")
            if (!elements.isEmpty()) {
                val list = ArrayList<Server>()
                for (element in elements) {
                    var url = element.attr("url")
                    if (!url.contains("8080")) {
                        url = url.replace(":80", ":8080")
                    }
                    val lat = element.attr("lat")
                    val lon = element.attr("lon")
                    val server: Server?
                    if (!lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
                        server = Server(url, lat, lon, element.attr("name"), element.attr("sponsor"))
                        val client = result.client
                        if (client != null) {
                            val from = LatLng(client.latitude.toDouble(), client.longitude.toDouble())
                            val to = LatLng(lat.toDouble(), lon.toDouble())
                            val fromLat = Math.toRadians(from.latitude)
                            val fromLng = Math.toRadians(from.longitude)
                            val toLat = Math.toRadians(to.latitude)
                            // The difference is taken client minus server; its sign does not
                            // matter because the sine is squared.
                            val lngDelta = fromLng - Math.toRadians(to.longitude)
                            val sinLat = Math.sin((fromLat - toLat) * 0.5)
                            val sinLng = Math.sin(lngDelta * 0.5)
                            val cosTerm = Math.cos(fromLat) * (sinLng * sinLng)
                            // Haversine distance on a sphere of the Earth's mean radius, in kilometres
                            server.distance = DecimalText.twoDecimals(
                                Math.asin(Math.sqrt(Math.cos(toLat) * cosTerm + sinLat * sinLat)) * 2.0 * 6.371009E6 / 1000
                            )
                        }
                    } else {
                        server = null
                    }
                    if (server != null) {
                        list.add(server)
                    }
                }
                // A non-empty server element list always returns a list, which is still empty when
                // every server lacked coordinates.
                return list.sortedWith(ServerComparator(10))
            }
            return null
        }

        /**
         * providerName is preferred and isp used when it is empty; attr returns "" for missing
         * attributes, so fields come back empty rather than null.
         */
        fun parseClient(document: Document): ClientInfo? {
            val node = document.selectFirst("client")
            if (node != null) {
                val providerName = node.attr("providerName")
                val provider = if (providerName.length > 0) providerName else node.attr("isp")
                return ClientInfo(provider, node.attr("ip"), node.attr("country"), node.attr("lat"), node.attr("lon"))
            }
            return null
        }

        /**
         * Either "gcm.n.e" or "gcm.notification.e" set to "1" counts as the flag.
         */
        fun hasNotificationFlag(extras: Bundle): Boolean {
            return ("1" == extras.getString("gcm.n.e") ||
                    "1" == extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))
        }

        /**
         * put throws JSONException for a value it cannot store, such as a non-finite double, and
         * the caller catches it.
         */
        @Throws(JSONException::class)
        fun toJsonEvent(name: String, params: Bundle): String {
            val json = JSONObject()
            val paramsBuilder = JSONObject()
            for (key in params.keySet()) {
                paramsBuilder.put(key, params[key])
            }
            json.put("name", name)
            json.put("parameters", paramsBuilder)
            return json.toString()
        }

        @Volatile
        var instance: NotificationHandler? = null
    }
}
