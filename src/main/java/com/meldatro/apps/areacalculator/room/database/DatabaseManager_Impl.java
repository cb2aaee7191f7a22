/*
 * Concrete Room database behind DatabaseManager, defining the single items_info table. Room drives
 * the anonymous open delegate in several ways. It calls createAllTables for a new file. It calls
 * onValidateSchema to compare the expected table with the one on disk. It calls onOpen to attach
 * the invalidation tracker to the live connection. The two DAO implementations are built lazily,
 * once per database instance, and share this database object.
 */
package com.meldatro.apps.areacalculator.room.database;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import androidx.room.InvalidationTracker;

import app.db.dao.DateTimeDao;
import app.db.dao.DateTimeDaoImpl;
import app.db.dao.ItemDao;
import app.db.dao.ItemsInfoDaoImpl;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseManager_Impl extends DatabaseManager {
    /**
     * Lazy holders, so each DAO implementation is constructed on first access and the same object
     * is returned afterwards.
     */
    public final Lazy dateTimeDaoLazy;
    public final Lazy itemsInfoDaoLazy;

    public DatabaseManager_Impl() {
        final DatabaseManager_Impl database = this;
        this.itemsInfoDaoLazy = LazyKt.lazy(() -> createItemsInfoDao(database));
        this.dateTimeDaoLazy = LazyKt.lazy(() -> createDateTimeDao(database));
    }

    public static final ItemsInfoDaoImpl createItemsInfoDao(DatabaseManager_Impl database) {
        return new ItemsInfoDaoImpl(database);
    }

    public static final DateTimeDaoImpl createDateTimeDao(DatabaseManager_Impl database) {
        return new DateTimeDaoImpl(database);
    }

    /**
     * Static bridge that lets the anonymous open delegate pass the opened connection to this
     * database's invalidation tracker, so change notifications for items_info work.
     */
    public static final void initInvalidationTracker(DatabaseManager_Impl database, SQLiteConnection connection) {
        database.internalInitInvalidationTracker(connection);
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version 1. The first hash is the same value createAllTables writes into
        // room_master_table, so both must change together whenever the table definition changes.
        final RoomOpenDelegate openDelegate = new RoomOpenDelegate(1, "7633c54d25768ccf434b5e8da0d6575e", "030337967bdb7da716c9d7318099d74b") {
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // The expected columns must match the CREATE TABLE statement exactly. Every column
                // is not-null, _id alone is primary key position 1, and timestamp defaults to
                // CURRENT_TIMESTAMP. For example, adding a column only to the SQL would make the
                // comparison below fail.
                Map columnsItemsInfo = new LinkedHashMap<>();
                columnsItemsInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                columnsItemsInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsItemsInfo.put("area_unit", new TableInfo.Column("area_unit", "INTEGER", true, 0, null, 1));
                columnsItemsInfo.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
                columnsItemsInfo.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                columnsItemsInfo.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
                columnsItemsInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
                LinkedHashSet foreignKeysItemsInfo = new LinkedHashSet<>();
                LinkedHashSet indicesItemsInfo = new LinkedHashSet<>();
                TableInfo _infoItemsInfo = new TableInfo("items_info", columnsItemsInfo, foreignKeysItemsInfo, indicesItemsInfo);
                TableInfo existingItemsInfo = TableInfo.Companion.read(connection, "items_info");
                // A false result makes Room reject the open. The message carries both the expected
                // and the found table descriptions for diagnosis.
                if (!_infoItemsInfo.equals(existingItemsInfo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "items_info(com.meldatro.apps.areacalculator.room.entity.ItemsInfo).\n Expected:\n" + _infoItemsInfo + "\n Found:\n" + existingItemsInfo);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `items_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `area_unit` INTEGER NOT NULL, `value` REAL NOT NULL, `favorite` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
                // Room keeps the identity hash in row 42 of this table and compares it on later
                // opens to detect a schema change.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7633c54d25768ccf434b5e8da0d6575e')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only items_info is dropped; Room calls this when it discards the schema, as with
                // the destructive fallback set in DatabaseManager.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `items_info`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                DatabaseManager_Impl.initInvalidationTracker(DatabaseManager_Impl.this, connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Room's helper removes FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(connection);
            }
        };
        return openDelegate;
    }

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so a version change relies on the destructive fallback
        // configured when the database is built.
        return new ArrayList<>();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The tracker watches only items_info; the empty maps declare no shadow tables and no
        // views.
        return new InvalidationTracker(this, new LinkedHashMap<>(), new LinkedHashMap<>(), "items_info");
    }

    @Override
    public void clearAllTables() {
        // False tells Room that no foreign keys need handling while clearing, which matches the
        // empty foreign-key set in the schema.
        super.performClear(false, "items_info");
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public Map getRequiredTypeConverterClasses() {
        Map map = new LinkedHashMap<>();
        // Maps each DAO interface to the type-converter classes its generated implementation
        // reports needing.
        map.put(Reflection.getOrCreateKotlinClass(ItemDao.class), ItemsInfoDaoImpl.Companion.getRequiredConverters());
        map.put(Reflection.getOrCreateKotlinClass(DateTimeDao.class), DateTimeDaoImpl.Companion.getRequiredConverters());
        return map;
    }

    @Override // com.meldatro.apps.areacalculator.room.database.DatabaseManager
    public ItemDao getItemsInfoDao() {
        // The cast is needed because the Lazy field is raw; the value is the ItemsInfoDaoImpl
        // built by createItemsInfoDao.
        return (ItemDao) this.itemsInfoDaoLazy.getValue();
    }

    @Override // com.meldatro.apps.areacalculator.room.database.DatabaseManager
    public DateTimeDao getDateTimeDao() {
        return (DateTimeDao) this.dateTimeDaoLazy.getValue();
    }
}
