package app.network;

import androidx.room.util.DBUtil;

import app.db.DaoQuery;
import app.db.SpeedTestDaoImpl;
import app.scan.SpeedTestResult;
import app.screens.ResultBinder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigFetcher extends O5.g_2 implements W5.p_2 {
    public final ResultBinder target;
    public final ScanViewModel owner;
    public final int pingCount;

    public ConfigFetcher(ResultBinder target, ScanViewModel owner, int pingCount, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.owner = owner;
        this.pingCount = pingCount;
    }

    /**
     * value is ignored; each copy reuses the same target, owner and pingCount.
     */
    @Override
    public final Continuation a(Continuation continuation, Object value) {
        ConfigFetcher c = new ConfigFetcher(target, owner, pingCount, continuation);
        return c;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        ConfigFetcher c = (ConfigFetcher) a(continuation1, scope1);
        Unit unit = I5.m_2.a;
        c.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object $result) {
        A6.n_2.k($result);
        SpeedTestDaoImpl s = owner.repository.localSource.dao;
        // pingCount is the first query argument; the second is always 0.
        DaoQuery params = new DaoQuery(pingCount, 0);
        // The result is cast to SpeedTestResult and passed to target unchecked.
        SpeedTestResult result = (SpeedTestResult) DBUtil.performBlocking(s.db, true, false, params);
        target.invoke(result);
        return I5.m_2.a;
    }
}
