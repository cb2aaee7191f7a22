package com.meldatro.apps.areacalculator.room.database;

import L0.o_2;
import L0.u_2;

import Z5.x_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import dao.AuxiliaryDao;
import dao.ItemDao;

import entity.ItemsInfo;

import logger.AppLogger;

import tracker.ActivityTracker;

public abstract class DatabaseManager extends u_2 {

    public static final Companion companion = new Companion();

    public static DatabaseManager instance;

    public static final DatabaseManager getInstance() {
        return instance;
    }

    public static final void setInstance(DatabaseManager instance) {
        DatabaseManager.instance = instance;
    }

    public abstract ItemDao getItemsInfoDao();

    public abstract AuxiliaryDao getAuxiliaryDao();

    public static final class Companion {

        public Companion() {
        }

        public final void scheduleDefaultItemsInsert(Context context) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> insertDefaultItems(context), 0L);
        }

        public final DatabaseManager getDatabase(Context context) {
            if (DatabaseManager.getInstance() == null) {
                synchronized (x_2.b(DatabaseManager.class)) {
                    DatabaseManager manager;
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        manager = (DatabaseManager) o_2.a(applicationContext, DatabaseManager.class, "calculator.db")
                                .f(true).a(new DatabaseCallback(context)).c().d();
                    } else {
                        manager = null;
                    }
                    DatabaseManager.setInstance(manager);
                }
            }
            return DatabaseManager.getInstance();
        }

        public static final void insertDefaultItems(Context context) {
            DatabaseManager.companion.insertItem(context, 0, 59.0);
            DatabaseManager.companion.insertItem(context, 0, 82.0);
            DatabaseManager.companion.insertItem(context, 0, 109.0);
            DatabaseManager.companion.insertItem(context, 0, 145.0);
            if (ActivityTracker.instance.getLanguage().equals("ko")) {
                DatabaseManager.companion.insertItem(context, 8, 23.0);
                DatabaseManager.companion.insertItem(context, 8, 32.0);
                DatabaseManager.companion.insertItem(context, 8, 44.0);
                DatabaseManager.companion.insertItem(context, 8, 57.0);
            }
        }

        public final void insertItem(Context context, int areaUnit, double value) {
            ItemsInfo itemsInfo = new ItemsInfo();
            itemsInfo.setAreaUnit(areaUnit);
            itemsInfo.setValue(value);
            DatabaseManager database = DatabaseManager.companion.getDatabase(context);
            ItemDao itemsInfoDao = database != null ? database.getItemsInfoDao() : null;
            Long insertedId = itemsInfoDao != null ? itemsInfoDao.insert(itemsInfo) : null;
            AppLogger.INSTANCE.log("id : " + insertedId);
        }

        // Seeds the default items once the database file has been created.
        public static final class DatabaseCallback extends u_2.b_2 {
            public final Context context;

            public DatabaseCallback(Context context) {
                super();
                this.context = context;
            }

            @Override
            public void b(V0.d_2 db) {
                super.b(db);
                DatabaseManager.companion.scheduleDefaultItemsInsert(context);
            }

            @Override
            public void d(V0.d_2 db) {
                super.d(db);
            }
        }
    }

}
