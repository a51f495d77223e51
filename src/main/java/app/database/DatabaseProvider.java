/*
 * Lazily creates and caches a single Room database; every getDatabase call after the first returns
 * the same instance.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;

import com.talvovan.speedtestx.data.local.AppDatabase;

/**
 * Builds the history database (Room, file {@value #NAME}) once, on first use. Main-thread reads are
 * allowed: the history detail reads its row blocking from the view model's scope.
 */
public final class DatabaseProvider {
    public static final String NAME = "speed_test_database";

    public final Context context;
    private AppDatabase database;

    public DatabaseProvider(Context context) {
        // Keeps the application context, so no Activity is held for the database's life.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized, so two first calls at once still build only one database.
     */
    public synchronized AppDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(context, AppDatabase.class, NAME).allowMainThreadQueries().build();
        }
        return database;
    }
}
