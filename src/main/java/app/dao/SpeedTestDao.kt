package app.dao

import androidx.paging.PagingSource
import app.scan.SpeedTestResult

/** The speed-test history table (speed_test_table); Room-style DAO, implemented by app.db.SpeedTestDaoImpl. */
interface SpeedTestDao {
    /** Stores [result] (uid 0 = a new row); the new row id, or -1 when the row was ignored. */
    suspend fun insert(result: SpeedTestResult): Long

    /** Every stored result, newest first. */
    suspend fun getAll(): List<SpeedTestResult>

    /** The result stored under [uid], null if there is none. */
    suspend fun getById(uid: Int): SpeedTestResult?

    /** Removes the result stored under [uid]. */
    suspend fun delete(uid: Int)

    /** Removes every stored result. */
    suspend fun clear()

    /** The stored results newest first, page by page, refreshed when the table changes. */
    fun pagingSource(): PagingSource<Int, SpeedTestResult>
}
