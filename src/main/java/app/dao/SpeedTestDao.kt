package app.dao

import app.scan.SpeedTestResult

/** The speed-test history table (speed_test_table); Room-style DAO, implemented by app.db.SpeedTestDaoImpl. */
interface SpeedTestDao {
    /** Stores [result] (uid 0 = a new row); the new row id, or -1 when the row was ignored. */
    suspend fun insert(result: SpeedTestResult): Long

    /** Every stored result, newest first. */
    suspend fun getAll(): List<SpeedTestResult>

    /** Removes the result stored under [uid]. */
    suspend fun delete(uid: Int)

    /** Removes every stored result. */
    suspend fun clear()
}
