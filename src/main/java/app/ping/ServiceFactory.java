package app.ping;

import com.talvovan.speedtestx.AppClass;

import i6.y_2;

import services.AppService;

public final class ServiceFactory implements W5.a_2 {
    public final int index;
    public final AppClass app;

    public ServiceFactory(AppClass appClass, int index) {
        this.index = index;
        this.app = appClass;
    }

    @Override
    public final Object c() {
        AppClass appClass = this.app;
        // Any index other than 0 or 1 falls through to AppService, so a new service needs its own
        // case before default.
        switch (this.index) {
            case 0:
                return G1.a_2.r(appClass).b(null, null, X5.n_2.a(g5.e_2.class));
            case 1:
                return G1.a_2.r(appClass).b(null, null, X5.n_2.a(y_2.class));
            default:
                return G1.a_2.r(appClass).b(null, null, X5.n_2.a(AppService.class));
        }
    }
}
