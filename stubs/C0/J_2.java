package C0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Stand-in for the shrunk name of androidx.room.RoomDatabase: it calls its generated subclass under
 * the names that subclass declares (d = createAutoMigrations, e = createInvalidationTracker,
 * f = createOpenDelegate, k = getRequiredAutoMigrationSpecClasses, l = getRequiredTypeConverterClasses)
 * and offers the shrunk helpers a = assertNotMainThread, b = assertNotSuspendingTransaction
 * and internalOnOpen = internalInitInvalidationTracker.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class J_2 extends RoomDatabase {
    public abstract List d(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker e();

    public abstract androidx.room.RoomOpenDelegate f();

    public abstract Set k();

    public abstract LinkedHashMap l();

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return d(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return f();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return k();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return l();
    }

    public final void a() {
        assertNotMainThread();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void internalOnOpen(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
