/*
 * Lends one shared compiled statement to a single caller at a time, with the used flag marking it
 * as lent. While it is out, acquire compiles a separate statement from createQuery for each extra
 * caller. release must get back what acquire returned, and only the shared statement clears the
 * flag.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lambdas.FilmNameBinding;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedStatement {
    public final RoomDatabase database;
    public final I5.k_2 shared$delegate;
    public final AtomicBoolean used = new AtomicBoolean(false);

    public SharedStatement(RoomDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.database = appDatabase;
        this.shared$delegate = new I5.k_2(new FilmNameBinding(5, this));
    }

    public abstract String createQuery();

    public final SupportSQLiteStatement acquire() {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        // compareAndSet lets exactly one thread flip the flag from false to true. Every other
        // caller gets a fresh statement, which release later ignores because it is not the shared
        // one.
        if (!this.used.compareAndSet(false, true)) {
            // Shared statement is in use: compile a fresh one
            String query = createQuery();
            appDatabase.assertNotMainThread();
            appDatabase.assertNotSuspendingTransaction();
            return appDatabase.getOpenHelper().getWritableDatabase().compileStatement(query);
        }
        return (SupportSQLiteStatement) this.shared$delegate.getValue();
    }

    public final void release(SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        if (statement == ((SupportSQLiteStatement) this.shared$delegate.getValue())) {
            this.used.set(false);
        }
    }
}
