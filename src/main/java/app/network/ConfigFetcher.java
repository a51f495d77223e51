package app.network;

import C0.J_2;

import app.db.DaoQuery;
import app.db.ResultDao;
import app.scan.SpeedTestResult;
import app.screens.ResultBinder;

import f4.u0_2;

public final class ConfigFetcher extends O5.g_2 implements W5.p_2 {
    public final ResultBinder target;
    public final ScanViewModel owner;
    public final int pingCount;

    public ConfigFetcher(ResultBinder target, ScanViewModel owner, int pingCount, M5.d_2 continuation) {
        super(2, continuation);
        this.target = target;
        this.owner = owner;
        this.pingCount = pingCount;
    }

    /**
     * value is ignored; each copy reuses the same target, owner and pingCount.
     */
    @Override
    public final M5.d_2 a(M5.d_2 continuation, Object value) {
        ConfigFetcher c = new ConfigFetcher(target, owner, pingCount, continuation);
        return c;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        i6.y_2 scope1 = (i6.y_2) scope;
        M5.d_2 continuation1 = (M5.d_2) continuation;
        ConfigFetcher c = (ConfigFetcher) a(continuation1, scope1);
        I5.m_2 unit = I5.m_2.a;
        c.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object $result) {
        A6.n_2.k($result);
        ResultDao s = owner.repository.localSource.dao;
        // pingCount is the first query argument; the second is always 0.
        DaoQuery params = new DaoQuery(pingCount, 0);
        J_2 database = s.database;
        database.a();
        database.b();
        // The result is cast to SpeedTestResult and passed to target unchecked.
        SpeedTestResult result = (SpeedTestResult) u0_2.B(new K0.c_2(database, params, null));
        target.invoke(result);
        return I5.m_2.a;
    }
}
