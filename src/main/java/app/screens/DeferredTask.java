/*
 * Bundles many unrelated deferred jobs into one Runnable. kind selects the job, and payload is
 * cast to the object that job needs, so each kind must be paired with the matching payload type or
 * run() throws ClassCastException. Several kinds do nothing at all. The jobs include scrolling the
 * ping history to the top, saving a string queue to SharedPreferences, ending a slow service bind,
 * recreating an activity, ending ad loading waits, flushing pending metadata keys and showing the
 * soft keyboard.
 */
package app.screens;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLoadController;
import app.ads.InterstitialManager;
import app.ads.LoadCallback;
import app.databinding.PingTestBinding;
import appopen.AppOpenAdManager;
import appopen.LoadingDialogHelper;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.crashlytics.internal.metadata.KeysMap;
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.WithinAppServiceConnection;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object payload;

    public DeferredTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Clears the reference in keysMap.A first. Then, while holding the keysMap lock, it takes the
     * map from the marked reference in z only if it is marked, and unmarks it in the same locked
     * block, so two racing flushes can't both pick up one mark. The write to MetaDataStore happens
     * outside the lock.
     */
    private final void flushPending() {
        UserMetadata.SerializeableKeysMap keysMap = (UserMetadata.SerializeableKeysMap) this.payload;
        AtomicReference reference = (AtomicReference) keysMap.A;
        Map pending = null;
        reference.set(null);
        synchronized (keysMap) {
            if (((AtomicMarkableReference) keysMap.z).isMarked()) {
                pending = ((KeysMap) ((AtomicMarkableReference) keysMap.z).getReference()).a();
                AtomicMarkableReference marked = (AtomicMarkableReference) keysMap.z;
                // Keeps the same map but drops the mark, so the next flush writes nothing unless
                // the map is marked again.
                marked.set((KeysMap) marked.getReference(), false);
            }
        }
        // pending stays null when nothing was marked, and then no write is made.
        if (pending != null) {
            UserMetadata writer = (UserMetadata) keysMap.B;
            ((MetaDataStore) writer.A).h((String) writer.z, pending, keysMap.i);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // PingStateBinder passes kind 0 as the callback of submitList, so the history returns
            // to position 0 after each new list.
            case 0:
                ((RecyclerView) ((PingTestBinding) this.payload).historyRecyclerView).scrollToPosition(0);
                return;
            case 1:
                return;
            case 2:
                {
                    // Joins every queued string, each followed by the string in queue.B. For
                    // example, items "a" and "b" with "," give "a,b,". The result is stored under
                    // the key in queue.A.
                    h2.n_2 queue = (h2.n_2) this.payload;
                    // Locking on the deque itself keeps code that synchronizes on the same object
                    // from changing it during the loop.
                    synchronized ((ArrayDeque) queue.C) {
                        SharedPreferences.Editor editor = ((SharedPreferences) queue.z).edit();
                        String key = (String) queue.A;
                        StringBuilder builder = new StringBuilder();
                        for (String item : (ArrayDeque<String>) queue.C) {
                            builder.append(item);
                            builder.append((String) queue.B);
                        }
                        // commit() writes synchronously and returns only after the value is
                        // stored, unlike apply().
                        editor.putString(key, builder.toString()).commit();
                        return;
                    }
                }
            case 3:
                // Logs the action of the intent that took too long, then passes null to the
                // request's b.c.
                WithinAppServiceConnection.BindRequest bindRequest = (WithinAppServiceConnection.BindRequest) this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " finishing.");
                bindRequest.b.c(null);
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                ((TextInputLayout) this.payload).getEditText().requestLayout();
                return;
            case 7:
                {
                    Activity activity = (Activity) this.payload;
                    // A finishing activity is left alone rather than recreated.
                    if (!activity.isFinishing()) {
                        int sdkVersion = Build.VERSION.SDK_INT;
                        // From API 28 on, Activity.recreate() is called directly.
                        if (sdkVersion >= 28) {
                            activity.recreate();
                        } else {
                            // API 26 and 27 relaunch through the activity thread instead of recreate()
                            ActivityCompat.recreate(activity);
                        }
                    }
                    return;
                }
            case 8:
                WorkInitializer tracker = (WorkInitializer) this.payload;
                // getClass() throws NullPointerException on a null payload before the wrapper is
                // built.
                tracker.getClass();
                UpdateCallbackWrapper updateCallbackWrapper = new UpdateCallbackWrapper(13, tracker);
                ((SQLiteEventStore) tracker.d).r(updateCallbackWrapper);
                return;
            case 9:
                {
                    return;
                }
            case 10:
                {
                    return;
                }
            case 11:
                return;
            case 12:
                return;
            case 13:
                flushPending();
                return;
            case 14:
                return;
            case 15:
                // Acts only while timeoutPending is set. Clearing the flag before dismissing makes
                // a repeated run of this task do nothing.
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.payload;
                if (appOpenAdManager.timeoutPending) {
                    appOpenAdManager.timeoutPending = false;
                    LoadingDialogHelper loadingDialogHelper = appOpenAdManager.loadingDialog;
                    if (loadingDialogHelper != null) {
                        loadingDialogHelper.dismiss();
                    }
                }
                return;
            case 16:
                ((AdLoadController) this.payload).cooldownOver = true;
                return;
            case 17:
                // Times out only a load that still has a callback and a pending timeout. The flag
                // is cleared first, then the dialog is dismissed and the callback receives false.
                InterstitialManager interstitialManager = (InterstitialManager) this.payload;
                if (interstitialManager.callback != null && interstitialManager.timeoutPending) {
                    interstitialManager.timeoutPending = false;
                    LoadingDialogHelper loadingDialogHelper2 = interstitialManager.loadingDialog;
                    if (loadingDialogHelper2 != null) {
                        loadingDialogHelper2.dismiss();
                    }
                    LoadCallback loadCallback = interstitialManager.callback;
                    if (loadCallback != null) {
                        loadCallback.onResult(false);
                    }
                }
                return;
            case 18:
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                D1.k_2.b((ByteArrayInputStream) this.payload);
                return;
            case 22:
                ((r1.C_2) this.payload).d();
                return;
            default:
                // Any kind not listed above lands here, so the payload must be a View that gets
                // the soft keyboard.
                View view = (View) this.payload;
                // 1 is InputMethodManager.SHOW_IMPLICIT
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
