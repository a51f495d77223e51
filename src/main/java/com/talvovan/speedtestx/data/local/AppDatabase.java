/*
 * Room database with one abstract DAO accessor, implemented by AppDatabase_Impl.
 */
package com.talvovan.speedtestx.data.local;

import androidx.room.RoomDatabase;

import app.dao.SpeedTestDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract SpeedTestDao speedTestDao();
}
