/*
 * Runs one statement on the speed-test table for a single uid, chosen by kind. invoke prepares the
 * statement, binds the uid to its one placeholder (index 1, as SQLite parameters start at 1) and
 * steps it. It always closes the statement in finally, even when binding or stepping throws.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.scan.SpeedTestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The by-uid statements of the speed-test table, as DAO lambdas over a connection: kind 0 reads
 * the row (null when there is none), kind 1 deletes it.
 */
public final class DaoQuery implements Function1<SQLiteConnection, Object> {
    public final int uid;
    public final int kind;

    public DaoQuery(int uid, int kind) {
        this.uid = uid;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Only kind 1 deletes; every other kind, not just 0, falls through to the select.
        if (kind == 1) {
            SQLiteStatement statement = connection.prepare("DELETE FROM speed_test_table WHERE uid = ?");
            try {
                statement.bindLong(1, uid);
                statement.step();
            } finally {
                statement.close();
            }
            // A delete returns Unit.INSTANCE, not a count, so callers cannot tell whether a row
            // existed.
            return Unit.INSTANCE;
        }
        SQLiteStatement statement = connection.prepare("SELECT * FROM speed_test_table WHERE uid = ?");
        try {
            statement.bindLong(1, uid);
            // step returns false when no row matches, giving null; on a match only the first row
            // is read.
            return statement.step() ? readRow(statement) : null;
        } finally {
            statement.close();
        }
    }

    /** The row the statement stands on, its columns found by name. */
    public static SpeedTestResult readRow(SQLiteStatement statement) {
        // Each column is found by name, so column order in the table does not matter. isWifi maps
        // 0 to false and any other value to true, so 1 gives true. uid and connection_type are
        // read as longs and cast to int.
        return new SpeedTestResult(
                (int) statement.getLong(column(statement, "uid")),
                statement.getLong(column(statement, "isWifi")) != 0,
                statement.getText(column(statement, "network_name")),
                statement.getText(column(statement, "ping")),
                statement.getText(column(statement, "download_speed")),
                statement.getText(column(statement, "upload_speed")),
                statement.getText(column(statement, "current_date")),
                statement.getText(column(statement, "current_time")),
                statement.getText(column(statement, "providername")),
                statement.getText(column(statement, "jitter")),
                statement.getText(column(statement, "loss")),
                statement.getText(column(statement, "sponsor")),
                (int) statement.getLong(column(statement, "connection_type")));
    }

    /**
     * Throws when the statement has no column of that name, so a renamed column fails at once
     * rather than reading another index.
     */
    private static int column(SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
