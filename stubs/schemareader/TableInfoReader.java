package schemareader;

import androidx.sqlite.SQLiteConnection;

import schema.TableInfo;

/** Stand-in for the hand-renamed androidx.room.util.TableInfo.read: the table as the database has it. */
public final class TableInfoReader {
    private TableInfoReader() {}

    public static TableInfo read(SQLiteConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }
}
