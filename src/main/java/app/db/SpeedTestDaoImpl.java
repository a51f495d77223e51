/*
 * Each DAO call is handed to Room's DBUtil.performSuspending with the database, a read-only flag,
 * an in-transaction flag, the statement block and the caller's continuation. Room picks the
 * connection, and the call suspends until the block returns. The insert block gets this DAO and
 * the result, and the delete block gets the uid. All three writes run writable and inside a
 * transaction.
 */
package app.db;

import androidx.room.util.DBUtil;

import com.talvovan.speedtestx.data.local.AppDatabase_Impl;

import app.dao.SpeedTestDao;
import app.scan.SpeedTestResult;
import app.screens.Dispatcher;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room-generated implementation of {@link SpeedTestDao}; the statement bodies are the DAO lambdas. */
public final class SpeedTestDaoImpl implements SpeedTestDao {
    public final RoomDatabase db;

    public SpeedTestDaoImpl(AppDatabase_Impl db) {
        this.db = db;
    }

    @Override
    public Object insert(SpeedTestResult result, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(db, false, true, new Dispatcher(this, result), continuation);
    }

    @Override
    public Object getAll(Continuation<? super java.util.List<SpeedTestResult>> continuation) {
        // Unlike the three writes, this read runs read-only and outside a transaction.
        return DBUtil.performSuspending(db, true, false, new DatabaseBlock(9), continuation);
    }

    @Override
    public Object delete(int uid, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(db, false, true, new DaoQuery(uid, 1), (Continuation) continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(db, false, true, new DatabaseBlock(10), continuation);
    }
}
