package schema;

/**
 * Stand-in for the hand-renamed androidx.room.util.TableInfo.Column, whose constructor takes
 * (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull).
 */
public final class Column {
    public final androidx.room.util.TableInfo.Column column;

    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
