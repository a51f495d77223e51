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

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLoadController;
import app.ads.InterstitialManager;
import app.ads.LoadCallback;
import app.bindings.ScreenBinding;
import appopen.AppOpenAdManager;
import appopen.LoadingDialogHelper;

import com.google.android.gms.internal.measurement.W1_2;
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

/**
 * A single Runnable dispatches on kind. Each kind expects one fixed payload type and casts it
 * without checking, so kind and payload must be paired correctly where the task is created.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object payload;

    public DeferredTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Writes only the entries marked as changed since the last flush. If nothing is marked,
     * nothing is written.
     */
    private final void flushPending() {
        C0.v_2 keysMap = (C0.v_2) this.payload;
        AtomicReference reference = (AtomicReference) keysMap.A;
        Map pending = null;
        // The scheduled-task reference is cleared before the snapshot is taken. Any check made
        // after this point sees no flush pending.
        reference.set(null);
        // Taking the snapshot and clearing the mark happen together under the lock. The write
        // below runs outside the lock.
        synchronized (keysMap) {
            if (((AtomicMarkableReference) keysMap.z).isMarked()) {
                pending = ((e4.d_2) ((AtomicMarkableReference) keysMap.z).getReference()).a();
                AtomicMarkableReference marked = (AtomicMarkableReference) keysMap.z;
                marked.set((e4.d_2) marked.getReference(), false);
            }
        }
        if (pending != null) {
            i4.c_2 writer = (i4.c_2) keysMap.B;
            ((e4.g_2) writer.A).h((String) writer.z, pending, keysMap.i);
        }
    }

    /**
     * Builds emoji metadata from a fetched font and reports the outcome through the callback. If
     * the callback was already cleared, it returns without loading. Success and every failure both
     * end with b().
     */
    private final void loadEmojiMetadata() {
        g0.n_2 loader = (g0.n_2) this.payload;
        synchronized (loader.B) {
            if (loader.F == null) {
                return;
            }
        }
        try {
            P.h_2 font = loader.d();
            int result = font.e;
            if (result == 2) {
                Object lock;
                lock = loader.B;
                synchronized (lock) {}
            }
            // Any non-zero fetch result fails the load, including 2. The exception is caught below
            // and passed to h().
            if (result != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
            }
            k1.h_2 metadataRepo;
            // The two trace sections are nested: buildTypeface on the outside, MetadataRepo.create
            // inside. Each beginSection is matched by exactly one endSection on both the normal
            // path and the throwing path.
            try {
                int traceState = O.n_2.a;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                X2.A_2 fontHelper = loader.A;
                Context context = loader.i;
                fontHelper.getClass();
                P.h_2[] fonts = {font};
                Typeface typeface = K.j_2.a.h(context, fonts, 0);
                MappedByteBuffer buffer = W1_2.n(loader.i, font.a);
                // A missing buffer or typeface is reported as a failure through the callback, not
                // thrown to the caller.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new k1.h_2(typeface, J2.a_2.r(buffer));
                } catch (Throwable innerError) {
                    int innerTraceState = O.n_2.a;
                    Trace.endSection();
                    throw innerError;
                }
                Trace.endSection();
            } catch (Throwable outerError) {
                int traceState = O.n_2.a;
                Trace.endSection();
                throw outerError;
            }
            Trace.endSection();
            // The callback is read under the same lock that the early-exit check used.
            synchronized (loader.B) {
                G3.b_2 callback = loader.F;
                if (callback != null) {
                    callback.i(metadataRepo);
                }
            }
            loader.b();
            return;
        } catch (Throwable error) {
            synchronized (loader.B) {
                G3.b_2 callback = loader.F;
                if (callback != null) {
                    callback.h(error);
                }
            }
            loader.b();
            return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RecyclerView) ((ScreenBinding) this.payload).historyRecyclerView).c0(0);
                return;
            case 1:
                B3.f_2 settleTracker = (B3.f_2) this.payload;
                // The flag is cleared before settling continues, so a(...) can schedule this task
                // again.
                settleTracker.b = false;
                SideSheetBehavior<?> sideSheetBehavior = (SideSheetBehavior) settleTracker.e;
                a0.d_2 dragHelper = sideSheetBehavior.i;
                if (dragHelper == null || !dragHelper.f()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(settleTracker.c);
                        return;
                    }
                    return;
                }
                settleTracker.a(settleTracker.c);
                return;
            case 2:
                {
                    h2.n_2 queue = (h2.n_2) this.payload;
                    // Locking the deque keeps it from changing while it is joined. A separator
                    // follows every item, including the last: items "a" and "b" with separator ","
                    // are stored as "a,b,". commit() writes synchronously on whichever thread runs
                    // this task.
                    synchronized ((ArrayDeque) queue.C) {
                        SharedPreferences.Editor editor = ((SharedPreferences) queue.z).edit();
                        String key = (String) queue.A;
                        StringBuilder builder = new StringBuilder();
                        for (String item : (ArrayDeque<String>) queue.C) {
                            builder.append(item);
                            builder.append((String) queue.B);
                        }
                        editor.putString(key, builder.toString()).commit();
                        return;
                    }
                }
            case 3:
                D4.J_2 bindRequest = (D4.J_2) this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " finishing.");
                // Completes the pending bind with null so the waiting side is released even though
                // processing timed out.
                bindRequest.b.c(null);
                return;
            case 4:
                ((E3.d_2) this.payload).t(true);
                return;
            case 5:
                E3.l_2 dropdownDelegate = (E3.l_2) this.payload;
                boolean popupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(popupShowing);
                // Records the popup state after t() has applied it.
                dropdownDelegate.m = popupShowing;
                return;
            case 6:
                ((TextInputLayout) this.payload).B.requestLayout();
                return;
            case 7:
                {
                    Activity activity = (Activity) this.payload;
                    // A finishing activity is not recreated.
                    if (!activity.isFinishing()) {
                        int sdkVersion = Build.VERSION.SDK_INT;
                        if (sdkVersion >= 28) {
                            Class activityThreadClass = G.f_2.a;
                            activity.recreate();
                        } else {
                            Class activityThreadClass = G.f_2.a;
                            // API 26 and 27 relaunch through the activity thread instead of recreate()
                            int needsRelaunch = sdkVersion != 26 && sdkVersion != 27 ? 0 : 1;
                            Method requestRelaunch = G.f_2.f;
                            fallback: {
                                if ((needsRelaunch == 0 || requestRelaunch != null) && (G.f_2.e != null || G.f_2.d != null)) {
                                    failed: {
                                        Object token;
                                        Object activityThread;
                                        Application application;
                                        G.e_2 callbacks;
                                        Throwable error;
                                        try {
                                            token = G.f_2.c.get(activity);
                                            // A null token or activity thread drops to a plain
                                            // recreate().
                                            if (token == null) {
                                                break fallback;
                                            }
                                            activityThread = G.f_2.b.get(activity);
                                            if (activityThread == null) {
                                                break fallback;
                                            }
                                            application = activity.getApplication();
                                            callbacks = new G.e_2(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        Handler handler = G.f_2.g;
                                        try {
                                            handler.post(new O3.a_2(callbacks, 9, token));
                                            int relaunch = sdkVersion != 26 && sdkVersion != 27 ? 0 : 1;
                                            try {
                                                if (relaunch != 0) {
                                                    Integer zero = 0;
                                                    // The nine arguments must match the reflected
                                                    // method's parameter list in order and boxed type.
                                                    Object[] arguments = new Object[9];
                                                    arguments[0] = token;
                                                    arguments[1] = null;
                                                    arguments[2] = null;
                                                    arguments[3] = zero;
                                                    Boolean no = Boolean.FALSE;
                                                    arguments[4] = no;
                                                    arguments[5] = null;
                                                    arguments[6] = null;
                                                    arguments[7] = no;
                                                    arguments[8] = no;
                                                    requestRelaunch.invoke(activityThread, arguments);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                // This post sits in finally, so it is queued whether
                                                // the relaunch succeeds or throws. If it throws, the
                                                // catch below falls back to recreate().
                                                handler.post(new O3.a_2(application, 10, callbacks));
                                            }
                                            return;
                                        } catch (Throwable caught) {
                                            error = caught;
                                        }
                                    }
                                }
                            }
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 8:
                W1.k_2 tracker = (W1.k_2) this.payload;
                tracker.getClass();
                UpdateCallbackWrapper updateCallbackWrapper = new UpdateCallbackWrapper(13, tracker);
                ((X1.h_2) tracker.d).r(updateCallbackWrapper);
                return;
            case 9:
                {
                    androidx.lifecycle.G_2 lifecycleOwner = (androidx.lifecycle.G_2) this.payload;
                    int resumedCount = lifecycleOwner.z;
                    androidx.lifecycle.y_2 registry = lifecycleOwner.D;
                    // ON_PAUSE is dispatched only when z is 0.
                    if (resumedCount == 0) {
                        lifecycleOwner.A = true;
                        registry.d(androidx.lifecycle.o_2.ON_PAUSE);
                    }
                    // ON_STOP requires A, so it never fires unless a pause has set A, either in
                    // this run or earlier.
                    if (lifecycleOwner.i == 0 && lifecycleOwner.A) {
                        registry.d(androidx.lifecycle.o_2.ON_STOP);
                        lifecycleOwner.B = true;
                    }
                    return;
                }
            case 10:
                {
                    c.k_2 reporter = (c.k_2) this.payload;
                    Intrinsics.checkNotNullParameter(reporter, "this$0");
                    Runnable pendingRunnable = reporter.z;
                    if (pendingRunnable != null) {
                        // Clears the runnable only after it returns, so it runs once. If it
                        // throws, it stays set.
                        pendingRunnable.run();
                        reporter.z = null;
                    }
                    return;
                }
            case 11:
                c.p_2.b((c.p_2) this.payload);
                return;
            case 12:
                ((com.google.android.material.timepicker.e_2) this.payload).m();
                return;
            case 13:
                flushPending();
                return;
            case 14:
                loadEmojiMetadata();
                return;
            case 15:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.payload;
                // Clearing the flag first makes a second run a no-op.
                if (appOpenAdManager.isLoading) {
                    appOpenAdManager.isLoading = false;
                    LoadingDialogHelper loadingDialogHelper = appOpenAdManager.loadingDialog;
                    if (loadingDialogHelper != null) {
                        loadingDialogHelper.dismiss();
                    }
                }
                return;
            case 16:
                ((AdLoadController) this.payload).loadInProgress = true;
                return;
            case 17:
                InterstitialManager interstitialManager = (InterstitialManager) this.payload;
                // The timeout reports a false result at most once, and only when a callback is
                // still registered and the timeout has not already been handled.
                if (interstitialManager.callback != null && interstitialManager.timeoutPending) {
                    interstitialManager.timeoutPending = false;
                    LoadingDialogHelper loadingDialogHelper2 = interstitialManager.timer;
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
                k0.y_2 fragment = (k0.y_2) this.payload;
                app.ui.listeners.Z_2 childManager = fragment.n0;
                Bundle bundle = fragment.B;
                childManager.D.r(bundle);
                // The saved bundle is applied once and then dropped, so a later run restores
                // nothing.
                fragment.B = null;
                return;
            case 19:
                Iterator iterator = ((app.ui.listeners.S_2) this.payload).n.iterator();
                if (iterator.hasNext()) {
                    throw u0.a_2.d(iterator);
                }
                return;
            case 20:
                ((CarouselLayoutManager) this.payload).o0();
                return;
            case 21:
                D1.k_2.b((ByteArrayInputStream) this.payload);
                return;
            case 22:
                ((r1.C_2) this.payload).d();
                return;
            default:
                View view = (View) this.payload;
                // 1 is InputMethodManager.SHOW_IMPLICIT
                H.b_2.b(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
