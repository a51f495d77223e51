package app.network;

import androidx.room.util.DBUtil;

import app.db.DaoQuery;
import app.db.SpeedTestDaoImpl;
import app.scan.SpeedTestResult;
import app.screens.ResultBinder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Continuation create(Object value, Continuation continuation) {
        ConfigFetcher c = new ConfigFetcher(target, owner, pingCount, continuation);
        return c;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        ConfigFetcher c = (ConfigFetcher) create(scope1, continuation1);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        SpeedTestDaoImpl s = owner.repository.localSource.dao;
        // pingCount is the first query argument; the second is always 0.
        DaoQuery params = new DaoQuery(pingCount, 0);
        // The result is cast to SpeedTestResult and passed to target unchecked.
        SpeedTestResult result = (SpeedTestResult) DBUtil.performBlocking(s.db, true, false, params);
        target.invoke(result);
        return Unit.INSTANCE;
    }
}
