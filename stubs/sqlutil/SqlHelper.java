package sqlutil;

import androidx.sqlite.SQLiteConnection;

/** Stand-in for the hand-renamed androidx.sqlite.SQLite helpers: execSql = execSQL. */
public final class SqlHelper {
    private SqlHelper() {}

    public static void execSql(SQLiteConnection connection, String sql) {
        androidx.sqlite.SQLite.execSQL(connection, sql);
    }
}
