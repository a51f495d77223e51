/*
 * Holder wrapping the SpeedTestDataSource it is built with; it has no methods, so callers reach
 * the data through localSource.
 */
package app.data;

import app.repository.SpeedTestDataSource;

/**
 * The speed-test results: saved by the speed test, listed, read, deleted and cleared by the
 * history screens, all through the local source's DAO.
 */
public final class ResultsRepository {
    public final SpeedTestDataSource localSource;

    public ResultsRepository(SpeedTestDataSource localSource) {
        this.localSource = localSource;
    }
}
