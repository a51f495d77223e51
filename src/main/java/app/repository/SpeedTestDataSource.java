/*
 * Gives callers the database's speed-test DAO as its concrete implementation class, fetched once
 * when the object is built.
 */
package app.repository;

import com.talvovan.speedtestx.data.local.AppDatabase;

import app.db.SpeedTestDaoImpl;

/** The local store of speed-test results: the history table's DAO. */
public final class SpeedTestDataSource {
    public final SpeedTestDaoImpl dao;

    public SpeedTestDataSource(AppDatabase database) {
        // Throws ClassCastException if speedTestDao returns another implementation.
        this.dao = (SpeedTestDaoImpl) database.speedTestDao();
    }
}
