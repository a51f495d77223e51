package sqlutil;

import androidx.sqlite.SQLiteConnection;

/** Stand-in for the hand-renamed androidx.room.util.DBUtil: prepareMigration = dropFtsSyncTriggers. */
public final class SchemaUtils {
    private SchemaUtils() {}

    public static void prepareMigration(SQLiteConnection connection) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
    }
}
