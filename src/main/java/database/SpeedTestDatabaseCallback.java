package database;

import sqlutil.SchemaUtils;
import sqlutil.SqlHelper;

import room.RoomOpenDelegate;

import androidx.room.RoomOpenDelegate.ValidationResult;

import schemareader.TableInfoReader;

import schema.Column;
import schema.TableInfo;

import androidx.sqlite.SQLiteConnection;

import com.talvovan.speedtestx.data.local.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** Creates, drops and validates the schema of {@code speed_test_table}. */
public final class SpeedTestDatabaseCallback extends RoomOpenDelegate {

    public final AppDatabase_Impl db;

    public SpeedTestDatabaseCallback(AppDatabase_Impl db) {
        // The first hash must stay equal to the one inserted into room_master_table in
        // createAllTables.
        super("1e2b9b4795a30caf05066ee398bd54f0", 1, "fc6af2f6e9c251ae35b0729459ce9783");
        this.db = db;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Column names, types and NOT NULL flags here must match validateMigration exactly, or
        // validation fails.
        SqlHelper.execSql(connection, "CREATE TABLE IF NOT EXISTS `speed_test_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isWifi` INTEGER NOT NULL, `network_name` TEXT NOT NULL, `ping` TEXT NOT NULL, `download_speed` TEXT NOT NULL, `upload_speed` TEXT NOT NULL, `current_date` TEXT NOT NULL, `current_time` TEXT NOT NULL, `providername` TEXT NOT NULL, `jitter` TEXT NOT NULL, `loss` TEXT NOT NULL, `sponsor` TEXT NOT NULL, `connection_type` INTEGER NOT NULL)");
        SqlHelper.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 holds the identity hash. INSERT OR REPLACE keeps it a single row when
        // creation repeats.
        SqlHelper.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e2b9b4795a30caf05066ee398bd54f0')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only speed_test_table is dropped. room_master_table stays in place.
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `speed_test_table`");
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
        SchemaUtils.prepareMigration(connection);
    }

    @Override
    public final ValidationResult validateMigration(SQLiteConnection connection) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only uid has 1 as its first argument, matching it being the sole PRIMARY KEY column in
        // the create statement.
        linkedHashMap.put("uid", new Column(1, 1, "uid", "INTEGER", null, true));
        linkedHashMap.put("isWifi", new Column(0, 1, "isWifi", "INTEGER", null, true));
        linkedHashMap.put("network_name", new Column(0, 1, "network_name", "TEXT", null, true));
        linkedHashMap.put("ping", new Column(0, 1, "ping", "TEXT", null, true));
        linkedHashMap.put("download_speed", new Column(0, 1, "download_speed", "TEXT", null, true));
        linkedHashMap.put("upload_speed", new Column(0, 1, "upload_speed", "TEXT", null, true));
        linkedHashMap.put("current_date", new Column(0, 1, "current_date", "TEXT", null, true));
        linkedHashMap.put("current_time", new Column(0, 1, "current_time", "TEXT", null, true));
        linkedHashMap.put("providername", new Column(0, 1, "providername", "TEXT", null, true));
        linkedHashMap.put("jitter", new Column(0, 1, "jitter", "TEXT", null, true));
        linkedHashMap.put("loss", new Column(0, 1, "loss", "TEXT", null, true));
        linkedHashMap.put("sponsor", new Column(0, 1, "sponsor", "TEXT", null, true));
        linkedHashMap.put("connection_type", new Column(0, 1, "connection_type", "INTEGER", null, true));
        // No foreign keys or indices are expected. Adding either to the table means updating these
        // two sets.
        TableInfo tableInfo = new TableInfo("speed_test_table", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo = TableInfoReader.read(connection, "speed_test_table");
        // On a mismatch the message carries both the expected and the found layout for comparison.
        if (!tableInfo.equals(foundTableInfo)) {
            return new ValidationResult(false, "speed_test_table(com.talvovan.speedtestx.domain.model.SpeedTestTable).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
        }
        // A matching schema carries a null message.
        return new ValidationResult(true, null);
    }
}
