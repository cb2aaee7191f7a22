/*
 * Room database for area items, held as one process-wide instance. getDatabase builds the instance
 * on first use under a class lock and then returns the same object every time. When Room first
 * creates the database file, the callback posts a task to the main looper that seeds default rows.
 * Each seeded row goes through insertItem, which reuses that same instance. There are four rows
 * with area unit 0, and four more with unit 8 when the tracked language is "ko".
 */
package com.meldatro.apps.areacalculator.room.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.db.dao.DateTimeDao;
import app.db.dao.ItemDao;

import entity.ItemsInfo;

import log.AppLogger;

import app.ActivityTracker;

public abstract class DatabaseManager extends RoomDatabase {

    public static final Companion companion = new Companion();

    /**
     * Volatile so that the unlocked check in getDatabase sees an instance fully published by the
     * thread that built it.
     */
    public static volatile DatabaseManager instance;

    public static final DatabaseManager getInstance() {
        return instance;
    }

    public static final void setInstance(DatabaseManager instance) {
        DatabaseManager.instance = instance;
    }

    public abstract ItemDao getItemsInfoDao();

    public abstract DateTimeDao getDateTimeDao();

    public static final class Companion {

        public Companion() {
        }

        public final void scheduleDefaultItemsInsert(Context context) {
            // A zero delay still defers the inserts to a later main-looper message instead of
            // running them inside Room's create callback.
            new Handler(Looper.getMainLooper()).postDelayed(() -> insertDefaultItems(context), 0L);
        }

        public final DatabaseManager getDatabase(Context context) {
            if (DatabaseManager.getInstance() == null) {
                synchronized (DatabaseManager.class) {
                    // Another thread may have built it while this one waited for the lock
                    if (DatabaseManager.getInstance() != null) return DatabaseManager.getInstance();
                    DatabaseManager manager;
                    // With a null context no database is built; the instance stays null and
                    // callers get null, so a later call tries again.
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        // The application context avoids holding an activity. Destructive fallback
                        // drops and recreates tables, losing rows, when no migration path exists.
                        // Main-thread queries are allowed because the seeding inserts run on the
                        // main looper.
                        manager = (DatabaseManager) Room.databaseBuilder(applicationContext, DatabaseManager.class, "calculator.db")
                                .fallbackToDestructiveMigration(true).addCallback(new DatabaseCallback(context)).allowMainThreadQueries().build();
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
            // Only the language "ko" adds the second set of four rows with area unit 8; every
            // other language gets the four unit-0 rows alone.
            if (ActivityTracker.INSTANCE.getLanguage().equals("ko")) {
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
            // When the database or DAO is null nothing is inserted and the log shows "id : null".
            ItemDao itemsInfoDao = database != null ? database.getItemsInfoDao() : null;
            Long insertedId = itemsInfoDao != null ? itemsInfoDao.insert(itemsInfo) : null;
            AppLogger.log("id : " + insertedId);
        }

        // Seeds the default items once the database file has been created.
        public static final class DatabaseCallback extends RoomDatabase.Callback {
            /**
             * Kept so the deferred seeding can reach the database after onCreate has returned.
             */
            public final Context context;

            public DatabaseCallback(Context context) {
                super();
                this.context = context;
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                super.onCreate(db);
                // Seeding happens only here, on file creation; onOpen adds nothing, so reopening
                // an existing database never inserts the defaults again.
                DatabaseManager.companion.scheduleDefaultItemsInsert(context);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                super.onOpen(db);
            }
        }
    }

}
