/*
 * Bundles many unrelated callbacks into one class: each instance keeps a variant number and two
 * objects, receiver and argument, fixed at construction, and each interface method casts them to
 * whatever its case expects. Task continuations clean up deduplicated requests, record remote
 * config fetch outcomes, replace the cached config container and drive the realtime config
 * connection. Other methods read or delete persisted transport events, build components, store
 * loaded native ads, and react to purchase acknowledgements and activity results. The class keeps
 * no state beyond its three final fields; the work changes the receiver objects, several of them
 * under their own monitors.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Sb;
import app.databinding.SpeedTestBinding;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import app.ads.nativead.NativeAdCallback;
import app.ads.nativead.NativeAdRequest;
import app.ads2.NativeAdManager;
import app.billing.BillingManager;
import app.billing.OverlayEventHandler;
import models.Server;
import app.nativeads.NativeAdController;
import app.subscription.AnalyticsLogger;
import app.config.RemoteConfigLoader;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.collection.ArrayMap;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Component;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.RequestDeduplicator;

/** Shared callback implementation; the variant picks the behaviour. */
public final class TaskDispatcher implements ActivityResultCallback, OnCompleteListener, Continuation, ComponentFactory, SuccessContinuation, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, SQLiteEventStore.Function, NativeAd.OnNativeAdLoadedListener, AcknowledgePurchaseResponseListener {
    /**
     * receiver and argument are cast per variant at use, so a mismatched pairing fails with
     * ClassCastException; apply, b, h, then(Object) and onAcknowledgePurchaseResponse ignore variant.
     */
    public final int variant;
    public final Object receiver;
    public final Object argument;

    /**
     * Constructor order is receiver, variant, argument, which is not the order the fields are
     * declared in; swapping the two objects only shows up as a ClassCastException when the
     * callback fires.
     */
    public TaskDispatcher(Object obj, int i, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Removes argument's key from the deduplicator's map while holding the deduplicator's monitor,
     * so it cannot interleave with other code locking that object. The task is returned unchanged,
     * so the key is removed whether the task succeeded or failed.
     */
    private final Object removePendingRequest(Task it) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.receiver;
        String keyToRemove = (String) this.argument;
        synchronized (deduplicator) {
            ((ArrayMap) deduplicator.b).remove(keyToRemove);
            return it;
        }
    }

    private final Object recordFetchResult(Task it) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.receiver;
        Date currentTime = (Date) this.argument;
        // getClass throws NullPointerException here when receiver is null, before any work is
        // done.
        fetchHandler.getClass();
        if (it.isSuccessful()) {
            ConfigSharedPrefsClient metadataClient = fetchHandler.g;
            // Both keys go into one editor and one apply call under metadataClient.b's lock, so
            // the status and argument's time are written together.
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", currentTime.getTime()).apply();
            }
            return it;
        }
        Exception exception = it.getException();
        // A failed task with no exception records nothing; a throttling exception goes to
        // fetchHandler.g.h() and any other exception to fetchHandler.g.g().
        if (exception != null) {
            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                fetchHandler.g.h();
            } else {
                fetchHandler.g.g();
            }
        }
        return it;
    }

    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only a result whose responseCode is 0 confirms the purchase and logs APP_SUBSCRIBED; any other
        // result is dropped without notice.
        if (billingResult.responseCode == 0) {
            // handlePurchase runs before APP_SUBSCRIBED is logged, so the event is sent only after
            // handlePurchase returns normally.
            Purchase purchase = (Purchase) this.argument;
            ((BillingManager) this.receiver).handlePurchase(purchase);
            AnalyticsLogger.logEvent("APP_SUBSCRIBED");
        }
    }

    @Override
    public Object apply(Object obj) {
        // Loads the events for transportContext and tops them up from its other priorities, then
        // attaches each event's rows from event_metadata.
        SQLiteDatabase db = (SQLiteDatabase) obj;
        SQLiteEventStore eventStore = (SQLiteEventStore) this.receiver;
        EventStoreConfig config = eventStore.B;
        int limit = config.b;
        TransportContext transportContext = (TransportContext) this.argument;
        ArrayList events = eventStore.l(db, transportContext, limit);
        // config.b caps the total: each priority other than transportContext.c is asked only for
        // the free slots, and the loop stops once none remain. With config.b = 100 and 90 events
        // from the first call, the next priority is asked for at most 10.
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.c) {
                int size = events.size();
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.l(db, transportContext.b(priority), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds the WHERE clause from the event ids, with a comma after every id except the last;
        // ids 3, 7 and 9 give "event_id IN (3,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).a);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor rawQuery = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (rawQuery.moveToNext()) {
                long j = rawQuery.getLong(0);
                // Groups metadata rows by event id, creating the set on an id's first row, so an
                // event with several rows gets all of them.
                Set set = (Set) map.get(Long.valueOf(j));
                if (set == null) {
                    set = new HashSet();
                    map.put(Long.valueOf(j), set);
                }
                set.add(new SQLiteEventStore.Metadata(rawQuery.getString(1), rawQuery.getString(2)));
            }
        } finally {
            // The cursor is closed in finally so it is released even when reading a row throws.
            rawQuery.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            // Events with no metadata rows are left as they are. The others are rebuilt through
            // event.c's builder with each name/value pair added, and listIterator.set replaces
            // them in place so the list keeps its order.
            if (map.containsKey(Long.valueOf(event.a))) {
                EventInternal.Builder builder = event.c.c();
                long eventId = event.a;
                for (SQLiteEventStore.Metadata metadata : (Set<SQLiteEventStore.Metadata>) map.get(Long.valueOf(eventId))) {
                    builder.a(metadata.a, metadata.b);
                }
                EventInternal built = builder.b();
                listIterator.set(new PersistedEvent(eventId, event.b, built));
            }
        }
        return events;
    }

    /**
     * Forwards the same provider to receiver first and to argument second; if the first call
     * throws, the second is never made.
     */
    @Override // Deferred.DeferredHandler
    public void handle(Provider value) {
        ((Deferred.DeferredHandler) this.receiver).handle(value);
        ((Deferred.DeferredHandler) this.argument).handle(value);
    }

    @Override
    public Object then(Task task) {
        // Every throwable escaping the switch, checked or not, is rethrown unchanged through
        // sneakyThrow rather than wrapped.
        try {
            switch (this.variant) {
                // Variants 2 and 5 do their bookkeeping and pass the original task through, so the
                // next continuation in the chain sees the same result or exception.
                case 2:
                    {
                        removePendingRequest(task);
                        return task;
                    }
                case 5:
                    {
                        recordFetchResult(task);
                        return task;
                    }
                case 6:
                    {
                        HashMap customHeaders = (HashMap) this.argument;
                        // Variant 6 delegates to fetchHandler.b with 0L and the header map, and
                        // that return value becomes this continuation's result.
                        return ((ConfigFetchHandler) this.receiver).b(task, 0L, customHeaders);
                    }
                default:
                    {
                        // Reads the realtime connection, then reports success, schedules a retry or reports the error.
                        Task connectionTask = (Task) this.argument;
                        ConfigRealtimeHttpClient realtime = (ConfigRealtimeHttpClient) this.receiver;
                        InputStream inputStream = null;
                        InputStream errorStream = null;
                        Integer statusCode = null;
                        Throwable failure;
                        // Labelled blocks route failures. A break out of ioErrorBeforeStatus or
                        // ioError lands in the IOException handling that follows those blocks. A
                        // break out of unexpected or unexpectedLater skips that handling and
                        // reaches the final cleanup, which ends by rethrowing.
                        unexpected: {
                            unexpectedLater: {
                                IOException ioFailure;
                                FirebaseRemoteConfigServerException serverException;
                                ioError: {
                                    ioErrorBeforeStatus: {
                                        try {
                                            // A failed connection task is wrapped in an
                                            // IOException so it takes the same logging and retry
                                            // path as a failed stream read.
                                            if (!connectionTask.isSuccessful()) {
                                                Exception cause = connectionTask.getException();
                                                throw new IOException(cause);
                                            }
                                            // The connection is stored in realtime.f before its
                                            // streams are read, because the 403 branches below
                                            // read the error stream from realtime.f.
                                            inputStream = (realtime.f = (HttpURLConnection) connectionTask.getResult()).getInputStream();
                                        } catch (IOException caught) {
                                            ioFailure = caught;
                                            break ioErrorBeforeStatus;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break unexpected;
                                        }
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            errorStream = realtime.f.getErrorStream();
                                        } catch (IOException caught) {
                                            ioFailure = caught;
                                            break ioErrorBeforeStatus;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break unexpected;
                                        }
                                        int responseCode;
                                        try {
                                            // statusCode is assigned only after getResponseCode
                                            // returns, so any failure up to this point leaves it
                                            // null, which the later retry checks accept as
                                            // retryable.
                                            responseCode = realtime.f.getResponseCode();
                                            statusCode = responseCode;
                                        } catch (IOException caught) {
                                            ioFailure = caught;
                                            break ioError;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break unexpected;
                                        }
                                        // Only a 200 response enters this block, and realtime.c is
                                        // written under the realtime monitor. An IOException
                                        // raised in here reaches the handling below with
                                        // statusCode still 200.
                                        if (responseCode == 200) {
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    synchronized (realtime) {
                                                        realtime.c = 8;
                                                    }
                                                    realtime.q.f(0, ConfigSharedPrefsClient.f);
                                                    (realtime.g = realtime.m(realtime.f)).c();
                                                } catch (IOException caught) {
                                                    ioFailure = caught;
                                                    break ioError;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break unexpectedLater;
                                            }
                                        }
                                        // Every response that gets this far, 200 or not, passes
                                        // both streams to realtime.b and calls realtime.j(false)
                                        // before the retry decision.
                                        realtime.b(inputStream, errorStream);
                                        realtime.j(false);
                                        int shouldRetry;
                                        // shouldRetry is 1 only when realtime.e is false and
                                        // ConfigRealtimeHttpClient.d accepts the code; a retry
                                        // stamps the current time through realtime.n and then
                                        // falls through to realtime.i().
                                        if (!realtime.e && ConfigRealtimeHttpClient.d(responseCode)) {
                                            shouldRetry = 1;
                                        } else {
                                            shouldRetry = 0;
                                        }
                                        if (shouldRetry != 0) {
                                            long currentTimeMillis = System.currentTimeMillis();
                                            realtime.n(new Date(currentTimeMillis));
                                        }
                                        // A non-200 code that is not retried is reported through
                                        // realtime.g as a FirebaseRemoteConfigServerException. For
                                        // 403 the message comes from the error stream via
                                        // ConfigRealtimeHttpClient.f; otherwise it is the
                                        // formatted text, so a 500 gives "... HTTP status code:
                                        // 500". Both exits clear f and g and return an already
                                        // completed task with a null result.
                                        if (shouldRetry == 0 && responseCode != 200) {
                                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                                    statusCode);
                                            String errorMessage = responseCode == 403 ? ConfigRealtimeHttpClient.f(realtime.f.getErrorStream()) : message;
                                            serverException = new FirebaseRemoteConfigServerException(responseCode, 0, errorMessage);
                                            realtime.g(serverException);
                                            realtime.f = null;
                                            realtime.g = null;
                                            return Tasks.forResult(null);
                                        }
                                        realtime.i();
                                        realtime.f = null;
                                        realtime.g = null;
                                        return Tasks.forResult(null);
                                    }
                                    // Reached only by breaking out of ioErrorBeforeStatus, so
                                    // failures before the response code always continue with a
                                    // null statusCode.
                                    statusCode = null;
                                }
                                try {
                                    // When realtime.e is set, realtime.h() runs; otherwise the
                                    // IOException is only logged at debug level before the retry
                                    // decision.
                                    if (realtime.e) {
                                        realtime.h();
                                    } else {
                                        Log.d("FirebaseRemoteConfig",
                                                "Exception connecting to real-time RC backend. Retrying the connection...",
                                                ioFailure);
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break unexpectedLater;
                                }
                                realtime.b(inputStream, errorStream);
                                realtime.j(false);
                                int shouldRetry;
                                // Here a null statusCode counts as retryable: a failed connection
                                // task with realtime.e false gives shouldRetry 1, so realtime.n
                                // gets the current time and realtime.i() runs.
                                if (!realtime.e && (statusCode == null || ConfigRealtimeHttpClient.d(statusCode))) {
                                    shouldRetry = 1;
                                } else {
                                    shouldRetry = 0;
                                }
                                if (shouldRetry != 0) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    realtime.n(new Date(currentTimeMillis));
                                }
                                if (shouldRetry == 0 && statusCode.intValue() != 200) {
                                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                            statusCode);
                                    String errorMessage = statusCode.intValue() == 403 ? ConfigRealtimeHttpClient.f(realtime.f.getErrorStream()) : message;
                                    int code = statusCode;
                                    serverException = new FirebaseRemoteConfigServerException(code, 0, errorMessage);
                                    realtime.g(serverException);
                                    realtime.f = null;
                                    realtime.g = null;
                                    return Tasks.forResult(null);
                                }
                                realtime.i();
                                realtime.f = null;
                                realtime.g = null;
                                return Tasks.forResult(null);
                            }
                        }
                        // Reached after a break out of unexpected or unexpectedLater. It runs the
                        // same stream handoff and retry decision as above, then rethrows the
                        // caught throwable instead of returning a task.
                        realtime.b(inputStream, errorStream);
                        realtime.j(false);
                        int shouldRetry;
                        if (!realtime.e && (statusCode == null || ConfigRealtimeHttpClient.d(statusCode))) {
                            shouldRetry = 1;
                        } else {
                            shouldRetry = 0;
                        }
                        if (shouldRetry != 0) {
                            long currentTimeMillis = System.currentTimeMillis();
                            realtime.n(new Date(currentTimeMillis));
                        }
                        if (shouldRetry == 0 && statusCode.intValue() != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    statusCode);
                            String errorMessage = statusCode.intValue() == 403 ? ConfigRealtimeHttpClient.f(realtime.f.getErrorStream()) : message;
                            int code = statusCode;
                            realtime.g(new FirebaseRemoteConfigServerException(code, 0, errorMessage));
                        } else {
                            realtime.i();
                        }
                        throw failure;
                    }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, which
            // treats the call as producing a RuntimeException.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Variant 1 hands argument's Intent to the service's a method; every other variant treats
        // receiver and argument as the config loader and the remote config.
        switch (this.variant) {
            case 1:
                ((EnhancedIntentService) this.receiver).a((Intent) this.argument);
                return;
            default:
                RemoteConfigLoader loader = (RemoteConfigLoader) this.receiver;
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.argument;
                Intrinsics.checkNotNullParameter(task, "it");
                // Only a successful task applies the config, and any exception from applyConfig is
                // swallowed so the listener below is still notified. When a listener is set,
                // onConfigFinished runs after failed fetches too.
                try {
                    if (task.isSuccessful()) {
                        RemoteConfigLoader.applyConfig(remoteConfig);
                    }
                } catch (Exception unused) {
                }
                OverlayEventHandler overlayEventHandler = loader.listener;
                if (overlayEventHandler != null) {
                    overlayEventHandler.onConfigFinished();
                }
                return;
        }
    }

    @Override
    public Object execute() {
        switch (this.variant) {
            case 8:
                {
                    // Variant 8 deletes the persisted events whose ids argument yields; an empty
                    // iterable runs no statement, and both branches return null.
                    SQLiteEventStore eventStore = (SQLiteEventStore) ((Uploader) this.receiver).c;
                    eventStore.getClass();
                    Iterable iterable = (Iterable) this.argument;
                    if (iterable.iterator().hasNext()) {
                        StringBuilder sb = new StringBuilder("DELETE FROM events WHERE _id in ");
                        sb.append(SQLiteEventStore.u(iterable));
                        eventStore.a().compileStatement(sb.toString()).execute();
                        return null;
                    }
                    return null;
                }
            default:
                {
                    Uploader uploader = (Uploader) this.receiver;
                    // Other variants walk a map from log source to dropped count and record each
                    // count, widened from Integer to long, with reason INVALID_PAYLOD on
                    // uploader.i.
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                        long count = ((Integer) entry.getValue()).intValue();
                        LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        String logSource = (String) entry.getKey();
                        ((SQLiteEventStore) uploader.i).p(count, reason, logSource);
                    }
                    return null;
                }
        }
    }

    @Override
    public void onNativeAdLoaded(Sb ad) {
        // Variant 15 stores the ad on a NativeAdManager and any other variant on a
        // NativeAdController. Both clear the request's loader, store the ad, set idle and keep the
        // request before calling the callback, so onAdLoaded sees the ad already stored. A null
        // callback just skips the notification.
        switch (this.variant) {
            case 15:
                {
                    NativeAdRequest adRequest = (NativeAdRequest) this.receiver;
                    adRequest.loader = null;
                    NativeAdManager nativeAdManager = (NativeAdManager) this.argument;
                    nativeAdManager.admobAd = ad;
                    nativeAdManager.idle = true;
                    nativeAdManager.adRequest = adRequest;
                    NativeAdCallback adCallback = nativeAdManager.adCallback;
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    return;
                }
            default:
                {
                    NativeAdRequest adRequest = (NativeAdRequest) this.receiver;
                    adRequest.loader = null;
                    NativeAdController nativeAdController = (NativeAdController) this.argument;
                    nativeAdController.admobNativeAd = ad;
                    nativeAdController.idle = true;
                    nativeAdController.adRequest = adRequest;
                    NativeAdCallback adListener = nativeAdController.adListener;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    return;
                }
        }
    }

    /**
     * Variant 3 builds a LibraryVersion from the receiver name and a value chosen by the argument's i;
     * any missing data yields "".
     */
    @Override
    public Object create(h2.n_2 container) {
        switch (this.variant) {
            case 3:
                {
                    Context context = (Context) container.a(Context.class);
                    String value;
                    // The argument's i picks the value: 6 the target SDK version, 7 the min SDK
                    // version, 8 a device type, anything else the installer package name.
                    switch (((D4.k_2) this.argument).i) {
                        case 6:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                                break;
                            }
                        case 7:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // minSdkVersion is read only on API 24 and up, where
                                // ApplicationInfo has that field; older devices get "".
                                value = applicationInfo != null && Build.VERSION.SDK_INT >= 24
                                        ? String.valueOf(applicationInfo.minSdkVersion) : "";
                                break;
                            }
                        case 8:
                            {
                                int sdkInt = Build.VERSION.SDK_INT;
                                // Feature checks run in the order television, watch, automotive,
                                // then embedded (API 26 and up only), so the first match wins; a
                                // device matching none gets "".
                                value = context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                                        ? "tv"
                                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                                        ? "watch"
                                        : context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                        : sdkInt >= 26 && context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                                break;
                            }
                        default:
                            {
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                // A null installer name gives ""; otherwise the name goes through
                                // FirebaseCommonRegistrar.safeValue before use.
                                value = installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
                                break;
                            }
                    }
                    return new LibraryVersion((String) this.receiver, value);
                }
            default:
                {
                    String traceName = (String) this.receiver;
                    Component component = (Component) this.argument;
                    try {
                        // Other variants wrap the factory call in a trace section named by
                        // receiver; endSection sits in finally so begin and end stay paired even
                        // when create throws.
                        Trace.beginSection(traceName);
                        return component.f.create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK. Any other result, or a null SpeedTestFragment.selectedServer,
        // does nothing; otherwise that server is bound into argument's SpeedTestBinding.
        if (result.getResultCode() == -1) {
            Server server = SpeedTestFragment.selectedServer;
            if (server != null) {
                ((SpeedTestFragment) this.receiver).bindServer((SpeedTestBinding) this.argument, server);
            }
        }
    }

    @Override
    public Task then(Object obj) {
        ConfigCacheClient cacheClient = (ConfigCacheClient) this.receiver;
        ConfigContainer configContainer = (ConfigContainer) this.argument;
        Void unused = (Void) obj;
        // The incoming value is ignored. cacheClient's cached task is replaced, under
        // cacheClient's own monitor, with a completed task holding argument's container, and a
        // second completed task with the same container is returned.
        synchronized (cacheClient) {
            cacheClient.cachedContainerTask = Tasks.forResult(configContainer);
        }
        return Tasks.forResult(configContainer);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
