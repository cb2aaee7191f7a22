package com.meldatro.apps.areacalculator.room.database;

import K5.g_2;
import K5.h_2;

import L0.y_2;

import R0.o_2;

import androidx.room.InvalidationTracker;

import dao.AuxiliaryDao;
import dao.AuxiliaryDaoImpl;
import dao.ItemDao;
import dao.ItemDaoImpl;

import Z5.x_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseManager_Impl extends DatabaseManager {
    public final g_2 auxiliaryDaoLazy;
    public final g_2 itemsInfoDaoLazy;

    public DatabaseManager_Impl() {
        final DatabaseManager_Impl database = this;
        this.itemsInfoDaoLazy = h_2.b(() -> createItemsInfoDao(database));
        this.auxiliaryDaoLazy = h_2.b(() -> createAuxiliaryDao(database));
    }

    public static final ItemDaoImpl createItemsInfoDao(DatabaseManager_Impl database) {
        return new ItemDaoImpl(database);
    }

    public static final AuxiliaryDaoImpl createAuxiliaryDao(DatabaseManager_Impl database) {
        return new AuxiliaryDaoImpl(database);
    }

    public static final void initInvalidationTracker(DatabaseManager_Impl database, U0.b_2 connection) {
        database.I(connection);
    }

    @Override
    public y_2 o() {
        final y_2 openDelegate = new y_2(1, "7633c54d25768ccf434b5e8da0d6575e", "03d5bd3c4b9158751882a4baa82c8b10") {
            @Override
            public y_2.a_2 j(U0.b_2 connection) {
                Map columnsItemsInfo = new LinkedHashMap<>();
                columnsItemsInfo.put("_id", new o_2.a_2("_id", "INTEGER", true, 1, null, 1));
                columnsItemsInfo.put("name", new o_2.a_2("name", "TEXT", true, 0, null, 1));
                columnsItemsInfo.put("area_unit", new o_2.a_2("area_unit", "INTEGER", true, 0, null, 1));
                columnsItemsInfo.put("value", new o_2.a_2("value", "REAL", true, 0, null, 1));
                columnsItemsInfo.put("favorite", new o_2.a_2("favorite", "INTEGER", true, 0, null, 1));
                columnsItemsInfo.put("sort", new o_2.a_2("sort", "INTEGER", true, 0, null, 1));
                columnsItemsInfo.put("timestamp", new o_2.a_2("timestamp", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
                LinkedHashSet foreignKeysItemsInfo = new LinkedHashSet<>();
                LinkedHashSet indicesItemsInfo = new LinkedHashSet<>();
                o_2 _infoItemsInfo = new o_2("items_info", columnsItemsInfo, foreignKeysItemsInfo, indicesItemsInfo);
                o_2 existingItemsInfo = o_2.e.a(connection, "items_info");
                if (!_infoItemsInfo.equals(existingItemsInfo)) {
                    return new y_2.a_2(false, "items_info(com.meldatro.apps.areacalculator.room.entity.ItemsInfo).\n Expected:\n" + _infoItemsInfo + "\n Found:\n" + existingItemsInfo);
                }
                return new y_2.a_2(true, null);
            }

            @Override
            public void a(U0.b_2 connection) {
                U0.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `items_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `area_unit` INTEGER NOT NULL, `value` REAL NOT NULL, `favorite` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
                U0.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                U0.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7633c54d25768ccf434b5e8da0d6575e')");
            }

            @Override
            public void b(U0.b_2 connection) {
                U0.a_2.a(connection, "DROP TABLE IF EXISTS `items_info`");
            }

            @Override
            public void f(U0.b_2 connection) {
            }

            @Override
            public void g(U0.b_2 connection) {
                DatabaseManager_Impl.initInvalidationTracker(DatabaseManager_Impl.this, connection);
            }

            @Override
            public void h(U0.b_2 connection) {
            }

            @Override
            public void i(U0.b_2 connection) {
                R0.b_2.a(connection);
            }
        };
        return openDelegate;
    }

    @Override
    public List k(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public InvalidationTracker n() {
        return new InvalidationTracker(this, new LinkedHashMap<>(), new LinkedHashMap<>(), "items_info");
    }

    @Override
    public Set x() {
        return new LinkedHashSet<>();
    }

    @Override
    public Map z() {
        Map map = new LinkedHashMap<>();
        map.put(x_2.b(ItemDao.class), ItemDaoImpl.Companion.getRequiredConverters());
        map.put(x_2.b(AuxiliaryDao.class), AuxiliaryDaoImpl.Companion.getRequiredConverters());
        return map;
    }

    @Override // com.meldatro.apps.areacalculator.room.database.DatabaseManager
    public ItemDao getItemsInfoDao() {
        return (ItemDao) this.itemsInfoDaoLazy.getValue();
    }

    @Override // com.meldatro.apps.areacalculator.room.database.DatabaseManager
    public AuxiliaryDao getAuxiliaryDao() {
        return (AuxiliaryDao) this.auxiliaryDaoLazy.getValue();
    }
}
