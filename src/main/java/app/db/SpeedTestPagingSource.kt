/*
 * Pages a query that takes no arguments by wrapping its SQL in a COUNT(*) subquery and a
 * LIMIT/OFFSET subquery, with the row offset as the paging key. The first load starts a coroutine
 * that collects the invalidation tracker's flow for the given tables and invalidates this source
 * on any change. Invalidation in turn cancels that coroutine.
 */
package app.db

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import app.scan.SpeedTestResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Room paging source of a query (without arguments) over the history table, read LIMIT/OFFSET
 * page by page; it is invalidated (and the list reloads) when one of [tables] changes.
 */
class SpeedTestPagingSource(
    private val query: RoomRawQuery,
    private val dao: SpeedTestDaoImpl,
    private val db: RoomDatabase,
    private val tables: Array<String>,
) : PagingSource<Int, SpeedTestResult>() {
    /** Set once the first load has started following the tables' changes. */
    private val following = AtomicBoolean(false)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpeedTestResult> {
        // compareAndSet lets only one load start the watcher, even when several loads run at the
        // same time.
        if (following.compareAndSet(false, true)) {
            val job = CoroutineScope(Dispatchers.IO).launch {
                // emitInitialState = false keeps the subscription itself from invalidating the
                // source it was just started for.
                db.invalidationTracker.createFlow(*tables, emitInitialState = false).collect { invalidate() }
            }
            registerInvalidatedCallback { job.cancel() }
        }
        // A refresh with no key starts at row 0.
        val offset = params.key ?: 0
        val limit = params.loadSize
        return performSuspending(db, true, false) { connection ->
            val count = connection.prepare("SELECT COUNT(*) FROM ( ${query.sql} )").use { statement ->
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
            val rows = connection.prepare("SELECT * FROM ( ${query.sql} ) LIMIT ? OFFSET ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                statement.bindLong(2, offset.toLong())
                val list = ArrayList<SpeedTestResult>()
                while (statement.step()) {
                    list.add(DaoQuery.readRow(statement))
                }
                list
            }
            val nextOffset = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset <= 0) null else maxOf(0, offset - limit),
                nextKey = if (rows.isEmpty() || nextOffset >= count) null else nextOffset,
                itemsBefore = offset,
                itemsAfter = maxOf(0, count - nextOffset),
            )
        }
    }

    /**
     * The refresh reloads from half an initial load before the anchor, clamped at 0: anchor 50
     * with initialLoadSize 60 gives 20, and anchor 10 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SpeedTestResult>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean
        get() = true
}
