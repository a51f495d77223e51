package app.network;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import app.data.ResultsRepository;
import app.screens.ViewBindingFactory;

import l6.J_2;
import l6.Q_2;
import l6.W_2;
import l6.X_2;
import l6.a0_2;

import app.flow.F0_2;
import app.flow.F_2;
import app.flow.G_2;
import app.flow.f0_2;

public final class ScanViewModel extends ViewModel {
    public final ResultsRepository repository;
    public final Q_2 stateFlow;

    public ScanViewModel(ResultsRepository repository) {
        // repository is set before this is handed to ViewBindingFactory below; keep that order.
        this.repository = repository;
        // Paged results, cached and shared in the view model scope.
        d1.m_2 sf = new d1.m_2();
        ViewBindingFactory tapEntity = new ViewBindingFactory(4, this);
        f0_2 pager = new f0_2(new F0_2(tapEntity, null), sf);
        q0.a_2 scope = T_2.g(this);
        l6.h_2 pagingFlow = pager.e;
        X5.g_2.e(pagingFlow, "<this>");
        l6.z_2 scopeHolder = new l6.z_2(null, scope, 1);
        l6.h_2 cachedFlow = G_2.c(new F_2(pagingFlow, scopeHolder, null));
        Y4.E_2 transform = new Y4.E_2(3, null, 1);
        X5.g_2.e(cachedFlow, "<this>");
        app.flow.B_2 mappedFlow = new app.flow.B_2(cachedFlow, transform, null);
        b0.t_2 wrappedFlow = new b0.t_2(mappedFlow);
        b0.t_2 outerFlow = new b0.t_2(4, wrappedFlow);
        s0.r_2 startAction = new s0.r_2(2, null);
        l6.p_2 startedFlow = new l6.p_2(startAction, outerFlow);
        s0.s_2 errorAction = new s0.s_2(3, null);
        l6.n_2 upstream = new l6.n_2(startedFlow, errorAction);
        a0_2 started = l6.Z_2.b;
        k6.g_2.y.getClass();
        int defaultCapacity = k6.f_2.b;
        // max(1, defaultCapacity) - 1, never negative: 8 gives 7, while 0 or 1 gives 0.
        int extraCapacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        k6.a_2 overflow = k6.a_2.SUSPEND;
        z2.m_2 sharing = new z2.m_2(extraCapacity, M5.j_2.i, overflow, upstream);
        W_2 _channel = X_2.a(1, sharing.b, (k6.a_2) sharing.d);
        // Only a started value equal to Z_2.a selects DEFAULT; anything else starts undispatched.
        i6.z_2 startStrategy = started.equals(l6.Z_2.a) ? i6.z_2.DEFAULT : i6.z_2.UNDISPATCHED;
        J_2 coroutine = new J_2((l6.h_2) sharing.c, _channel, null);
        i6.A_2.r(scope, (M5.i) sharing.e, startStrategy, coroutine);
        // stateFlow wraps the _channel given to the coroutine above, not a new one.
        this.stateFlow = new Q_2(_channel);
    }

}
