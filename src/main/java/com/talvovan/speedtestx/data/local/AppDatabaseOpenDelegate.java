/*
 * Supplies Room with the speed_test_table schema for version 1 of the database. Room calls
 * createAllTables when the file is new, dropAllTables when it recreates the schema destructively,
 * onPreMigrate and onPostMigrate around migrations, and onValidateSchema to compare the live table
 * with the layout declared here. The identity hash stored in room_master_table lets Room tell
 * whether an existing file was built from this schema. onOpen hands the connection back to
 * AppDatabase_Impl, which owns this delegate and supplies it at construction.
 */
package com.talvovan.speedtestx.data.local;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;

import androidx.room.RoomOpenDelegate;

import androidx.room.RoomOpenDelegate.ValidationResult;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLiteConnection;


import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** Creates, drops and validates the schema of {@code speed_test_table}. */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {

    /**
     * The owning database; only onOpen calls back into it.
     */
    public final AppDatabase_Impl db;

    /**
     * The arguments are the schema version, 1, then the identity hash, then the legacy identity
     * hash that Room also accepts when it checks an existing file.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl db) {
        // The first hash must stay equal to the one inserted into room_master_table in
        // createAllTables.
        super(1, "1e2b9b4795a30caf05066ee398bd54f0", "fcef3fdce88c3317a4ba380463112834");
        this.db = db;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Column names, types and NOT NULL flags here must match onValidateSchema exactly, or
        // validation fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `speed_test_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isWifi` INTEGER NOT NULL, `network_name` TEXT NOT NULL, `ping` TEXT NOT NULL, `download_speed` TEXT NOT NULL, `upload_speed` TEXT NOT NULL, `current_date` TEXT NOT NULL, `current_time` TEXT NOT NULL, `providername` TEXT NOT NULL, `jitter` TEXT NOT NULL, `loss` TEXT NOT NULL, `sponsor` TEXT NOT NULL, `connection_type` INTEGER NOT NULL)");
        // room_master_table is Room's own bookkeeping table and is created in the same pass as the
        // data table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 holds the identity hash. INSERT OR REPLACE keeps it a single row when
        // creation repeats.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e2b9b4795a30caf05066ee398bd54f0')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only speed_test_table is dropped. room_master_table stays in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `speed_test_table`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Hands the open connection to the database so it can finish its own open handling.
        this.db.internalOnOpen(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Room's FTS sync triggers are removed before migrations run so that migration statements
        // do not fire them; the shown schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // A raw map of expected columns keyed by name. TableInfo equality compares the map by key,
        // so insertion order matters only for the printed message.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only uid has 1 as its primary key position, matching it being the sole PRIMARY KEY column in
        // the create statement.
        linkedHashMap.put("uid", new Column("uid", "INTEGER", true, 1, null, 1));
        // Column arguments run name, type affinity, notNull, primary-key position (0 for none),
        // default value (none here) and a created-from flag. Every column is notNull, mirroring
        // the NOT NULL on each column in createAllTables.
        linkedHashMap.put("isWifi", new Column("isWifi", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("network_name", new Column("network_name", "TEXT", true, 0, null, 1));
        linkedHashMap.put("ping", new Column("ping", "TEXT", true, 0, null, 1));
        linkedHashMap.put("download_speed", new Column("download_speed", "TEXT", true, 0, null, 1));
        linkedHashMap.put("upload_speed", new Column("upload_speed", "TEXT", true, 0, null, 1));
        linkedHashMap.put("current_date", new Column("current_date", "TEXT", true, 0, null, 1));
        linkedHashMap.put("current_time", new Column("current_time", "TEXT", true, 0, null, 1));
        linkedHashMap.put("providername", new Column("providername", "TEXT", true, 0, null, 1));
        linkedHashMap.put("jitter", new Column("jitter", "TEXT", true, 0, null, 1));
        linkedHashMap.put("loss", new Column("loss", "TEXT", true, 0, null, 1));
        linkedHashMap.put("sponsor", new Column("sponsor", "TEXT", true, 0, null, 1));
        linkedHashMap.put("connection_type", new Column("connection_type", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected. Adding either to the table means updating these
        // two sets.
        TableInfo tableInfo = new TableInfo("speed_test_table", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        // TableInfo.read reads the live columns, foreign keys and indices through the connection.
        // A missing table, or one renamed or retyped column, therefore makes the two differ.
        TableInfo foundTableInfo = TableInfo.read(connection, "speed_test_table");
        // On a mismatch the message carries both the expected and the found layout for comparison.
        if (!tableInfo.equals(foundTableInfo)) {
            return new ValidationResult(false, "speed_test_table(com.talvovan.speedtestx.domain.model.SpeedTestTable).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
        }
        // A matching schema carries a null message.
        return new ValidationResult(true, null);
    }
}
