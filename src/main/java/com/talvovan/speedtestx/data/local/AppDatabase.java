package com.talvovan.speedtestx.data.local;

import C0.J_2;

import app.dao.SpeedTestDao;

/**
 * Declares a single DAO, which AppDatabase_Impl supplies.
 */
public abstract class AppDatabase extends J_2 {
    public abstract SpeedTestDao speedTestDao();
}
