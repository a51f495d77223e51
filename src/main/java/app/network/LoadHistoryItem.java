/*
 * Loads one saved speed-test result by uid and hands it to a ResultBinder, as a coroutine body
 * that runs with a scope. create makes a fresh copy with the same target, owner and uid for each
 * run, invoke builds that copy and runs its body, and invokeSuspend does the database read and the
 * callback in one step with no suspension point in between.
 */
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

public final class LoadHistoryItem extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultBinder target;
    public final HistoryViewModel owner;
    public final int uid;

    public LoadHistoryItem(ResultBinder target, HistoryViewModel owner, int uid, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.target = target;
        this.owner = owner;
        this.uid = uid;
    }

    /**
     * value is ignored; each copy reuses the same target, owner and uid.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadHistoryItem c = new LoadHistoryItem(target, owner, uid, continuation);
        return c;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        // The scope is passed as create's first argument, which create does not use.
        LoadHistoryItem c = (LoadHistoryItem) create(scope1, continuation1);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is not used; invoke returns Unit after the body has run to
        // the end.
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure($result);
        // Only the DAO's db field is used below; the query itself comes from DaoQuery.
        SpeedTestDaoImpl s = owner.repository.localSource.dao;
        // uid is the first query argument; the second is always 0.
        DaoQuery params = new DaoQuery(uid, 0);
        // The result is cast to SpeedTestResult and passed to target unchecked.
        SpeedTestResult result = (SpeedTestResult) DBUtil.performBlocking(s.db, true, false, params);
        // Runs on the thread executing this body, right after the blocking read returns.
        target.invoke(result);
        return Unit.INSTANCE;
    }
}
