package app.screens2;

import B0.V_2;
import B0.m0_2;
import B0.u0_2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import b0.K_2;

import d1.n_2;

import i6.I_2;

import app.ui.mainthread.d_2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import l6.d0_2;

import app.timer.f_2;

import n6.o_2;

import app.flow.E0_2;
import app.flow.G_2;
import app.flow.H0_2;
import app.flow.a1_2;
import app.flow.j_2;
import app.flow.u_2;

import app.billing.PreferenceStore;

import app.scan.SpeedTestResult;

import p6.e_2;

import tiles.TileBinding;

import J2.a_2;

import W5.l_2;

import X5.Intrinsics;

/**
 * Paged list of SpeedTestResult rows. Count and item reads go through pager, not a plain list.
 */
public final class PagedDetailAdapter extends V_2 {
    public boolean restorationEnabled;
    public final Activity activity;
    public final j_2 pager;

    public PagedDetailAdapter(Activity context, PreferenceStore pref) {
        super();
        Intrinsics.e(context, "mContext");
        e_2 defaultDispatcher = I_2.a;
        e_2 workerDispatcher = I_2.a;
        d_2 mainDispatcher = o_2.a;
        Intrinsics.e(mainDispatcher, "mainDispatcher");
        Intrinsics.e(workerDispatcher, "workerDispatcher");
        this.pager = new j_2(new f_2(3, this), mainDispatcher, workerDispatcher);
        this.c = 3;
        this.a.f();
        j(new m0_2(3, this));
        // Registered in the constructor, so the first addListener call also attaches the pager's
        // load-state listener.
        addListener(new H0_2(this));
        this.activity = context;
        pref.getLanguageCode();
    }

    // Runs only once: switches c from 3 to 1 and notifies the observers.
    public static final void enableStateRestoration(PagedDetailAdapter adapter) {
        // If c no longer holds 3, the call changes nothing and the flag stays false.
        if (adapter.c == 3 && !adapter.restorationEnabled) {
            adapter.restorationEnabled = true;
            adapter.c = 1;
            adapter.a.f();
        }
    }

    @Override
    public final int a() {
        j_2 differ = this.pager;
        // Prefers the snapshot in e when set; otherwise the presenter in f gives the count.
        a1_2 snapshot = (a1_2) differ.e.get();
        if (snapshot != null) {
            return ((E0_2) snapshot).e();
        }
        return differ.f.d.e();
    }

    @Override
    public final long b(int i) {
        // Returns -1 for every position.
        return -1L;
    }

    @Override
    public final void d(u0_2 holder, int i) {
        DetailHolder detailHolder = (DetailHolder) holder;
        SpeedTestResult speedTestResult = (SpeedTestResult) fetchItem(i);
        // A null item leaves the views untouched, so a recycled row keeps its earlier texts.
        if (speedTestResult != null) {
            TileBinding binding = detailHolder.binding;
            ((TextView) binding.fourth).setText(speedTestResult.uploadSpeed);
            ((TextView) binding.second).setText(speedTestResult.downloadSpeed);
            ((TextView) binding.first).setText(speedTestResult.currentDate);
            ((TextView) binding.third).setText(speedTestResult.currentTime);
        }
    }

    @Override
    public final u0_2 e(ViewGroup viewGroup) {
        Intrinsics.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_speed_details, viewGroup, false);
        // downloadTitle, uploadTitle and ping are only checked for presence and are not kept in
        // the binding.
        int i = R.id.downloadTitle;
        if (((TextView) a_2.l(inflate, R.id.downloadTitle)) != null) {
            if (((TextView) a_2.l(inflate, R.id.uploadTitle)) != null) {
                int i2 = R.id.ping;
                if (((TextView) a_2.l(inflate, R.id.ping)) != null) {
                    i = R.id.ttlDownloadSpeed;
                    TextView textView = (TextView) a_2.l(inflate, R.id.ttlDownloadSpeed);
                    if (textView != null) {
                        i = R.id.ttlDualState;
                        TextView textView2 = (TextView) a_2.l(inflate, R.id.ttlDualState);
                        if (textView2 != null) {
                            i = R.id.ttlVpn;
                            TextView textView3 = (TextView) a_2.l(inflate, R.id.ttlVpn);
                            if (textView3 != null) {
                                i = R.id.ttlWifiNetwork;
                                TextView textView4 = (TextView) a_2.l(inflate, R.id.ttlWifiNetwork);
                                if (textView4 != null) {
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                                    TileBinding tileBinding = new TileBinding(linearLayoutCompat, textView, textView2, textView3, textView4, 2);
                                    return new DetailHolder(this, tileBinding);
                                }
                            }
                        }
                    }
                } else {
                    // i is set in each branch so the exception names the first missing id in check
                    // order.
                    i = i2;
                }
            } else {
                i = R.id.uploadTitle;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void addListener(l_2 function) {
        j_2 differ = this.pager;
        differ.getClass();
        AtomicReference atomicReference = differ.h;
        // Only the first call registers j with the presenter; h then holds it, and later calls
        // only add function.
        if (atomicReference.get() == null) {
            K_2 loadStateListener = differ.j;
            Intrinsics.e(loadStateListener, "listener");
            atomicReference.set(loadStateListener);
            s0.e_2 presenter = differ.f;
            presenter.getClass();
            n_2 loadStates = presenter.e;
            loadStates.getClass();
            ((CopyOnWriteArrayList) loadStates.z).add(loadStateListener);
            // Any current load state is sent at once, so the listener need not wait for the next
            // change.
            u_2 current = (u_2) ((d0_2) loadStates.A).i();
            if (current != null) {
                loadStateListener.k(current);
            }
        }
        // function is added on every call, not only the first.
        differ.i.add(function);
    }

    public final Object fetchItem(int i) {
        j_2 differ = this.pager;
        d0_2 busy = differ.c;
        Object item;
        // The flag is set to true while the item is read and is reset to false afterwards, also on failure.
        try {
            Object state;
            // Loops until h accepts the value just read, leaving the flag TRUE.
            do {
                state = busy.i();
            } while (!busy.h(state, Boolean.TRUE));
            // Records the requested position in d before the read.
            differ.d = i;
            a1_2 snapshot = (a1_2) differ.e.get();
            // Same choice as in a(): the snapshot when set, else the presenter.
            item = snapshot != null ? G_2.a(snapshot, i) : differ.f.b(i);
        } catch (Throwable th) {
            Object failedState;
            // Resets the flag to FALSE before the original error is rethrown.
            do {
                failedState = busy.i();
            } while (!busy.h(failedState, Boolean.FALSE));
            throw th;
        }
        Object doneState;
        do {
            doneState = busy.i();
        } while (!busy.h(doneState, Boolean.FALSE));
        return item;
    }

}
