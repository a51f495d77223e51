/*
 * Concrete Room database over the single table speed_test_table. It declares no auto-migrations
 * and no type converters beyond the DAO entry. It builds an invalidation tracker for that one
 * table and hands opening to AppDatabaseOpenDelegate. The DAO is created lazily on the first
 * speedTestDao call, and clearAllTables empties the same table.
 */
package com.talvovan.speedtestx.data.local;

import app.screens.ViewBindingFactory;

import app.dao.SpeedTestDao;

import androidx.room.InvalidationTracker;

import androidx.room.RoomOpenDelegate;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import androidx.sqlite.SQLiteConnection;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public final Lazy speedTestDaoLazy;

    public AppDatabase_Impl() {
        super();
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory(16, this);
        // LazyKt.lazy without a mode is synchronized, so the factory with index 16 runs once. Its
        // value must be a SpeedTestDao, or the cast in speedTestDao fails.
        this.speedTestDaoLazy = LazyKt.lazy(viewBindingFactory);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // An empty list means Room applies no automatic migrations for this database.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTables = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // No shadow or view tables are given, so speed_test_table is the only table whose changes
        // observers are told about.
        return new InvalidationTracker(this, shadowTables, viewTables, "speed_test_table");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Each call creates a new delegate bound to this database instance.
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap hashMap = new LinkedHashMap();
        // SpeedTestDao is the only DAO registered, mapped to EmptyList.INSTANCE.
        hashMap.put(Reflection.getOrCreateKotlinClass(SpeedTestDao.class), EmptyList.INSTANCE);
        return hashMap;
    }

    @Override
    public final SpeedTestDao speedTestDao() {
        return (SpeedTestDao)(this.speedTestDaoLazy.getValue());
    }

    /** Lets the open delegate, a class of its own, reach Room's protected internalInitInvalidationTracker. */
    public final void internalOnOpen(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public void clearAllTables() {
        // Empties speed_test_table, the only table this database names.
        super.performClear(false, "speed_test_table");
    }
}
