/*
 * Fills the 13 positional parameters of a prepared statement from a result's fields, so the
 * statement's placeholders must follow this same column order.
 */
package app.entity;

import androidx.sqlite.SQLiteStatement;

import app.scan.SpeedTestResult;

/** Binds a result to the history table's INSERT: the 13 columns in table order, uid first. */
public final class ResultBinder {
    private ResultBinder() {}

    public static void bind(SQLiteStatement statement, SpeedTestResult result) {
        statement.bindLong(1, result.uid);
        // SQLite has no boolean type, so isWifi is stored as 1 or 0.
        statement.bindLong(2, result.isWifi ? 1L : 0L);
        statement.bindText(3, result.networkName);
        statement.bindText(4, result.ping);
        statement.bindText(5, result.downloadSpeed);
        statement.bindText(6, result.uploadSpeed);
        statement.bindText(7, result.currentDate);
        statement.bindText(8, result.currentTime);
        statement.bindText(9, result.providerName);
        statement.bindText(10, result.jitter);
        statement.bindText(11, result.loss);
        statement.bindText(12, result.sponsor);
        statement.bindLong(13, result.connectionType);
    }
}
