/*
 * Implements item storage over the items_info table through Room. Each public method wraps its
 * work in DBUtil.performBlocking: getAll reads without a transaction, and every other call writes
 * inside one. Each lambda passes the supplied connection to a static helper. Insert, update and
 * delete go through three adapters built once in the constructor, which bind entity fields to
 * fixed SQL. The other calls prepare, bind and step their own statements and close them in
 * finally. The shared DateConverter turns an entity's Date into a nullable long timestamp on
 * writes and back into a Date on reads.
 */
package app.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import converter.DateConverter;

import entity.ItemsInfo;

import java.util.ArrayList;
import java.util.List;

public final class ItemsInfoDaoImpl implements ItemDao {

    public static final Companion Companion = new Companion();

    public final RoomDatabase __db;
    public final EntityInsertAdapter insertionAdapter;
    public final EntityDeleteOrUpdateAdapter deletionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    /**
     * Shared by the insert adapter, the update adapter and queryAll, so timestamps are written and
     * read through the same conversion.
     */
    public final DateConverter dateConverter = new DateConverter();

    public ItemsInfoDaoImpl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;

        this.insertionAdapter = new EntityInsertAdapter() {
            public void bind(SQLiteStatement statement, ItemsInfo entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Parameter order must match the column list in createQuery: id, name, area_unit,
                // value, favorite, sort, timestamp.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getName());
                statement.bindLong(3, entity.getAreaUnit());
                statement.bindDouble(4, entity.getValue());
                statement.bindLong(5, entity.getFavorite());
                statement.bindLong(6, entity.getSort());
                final Long _tmp = dateConverter.dateToTimestamp(entity.getTimestamp());
                // A null converted timestamp is stored as SQL NULL rather than as a number.
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL into _id when the entity's id is 0, so id 0 becomes
                // NULL while id 7 stays 7. OR ABORT makes a constraint failure cancel the
                // statement.
                return "INSERT OR ABORT INTO `items_info` (`_id`,`name`,`area_unit`,`value`,`favorite`,`sort`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                this.bind(statement, (ItemsInfo) entity);
            }
        };

        // Only the id is bound for deletes, so the entity's other fields do not affect which row
        // is removed.
        this.deletionAdapter = new DeletionAdapter();

        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            public void bind(SQLiteStatement statement, ItemsInfo entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getName());
                statement.bindLong(3, entity.getAreaUnit());
                statement.bindDouble(4, entity.getValue());
                statement.bindLong(5, entity.getFavorite());
                statement.bindLong(6, entity.getSort());
                final Long _tmp = dateConverter.dateToTimestamp(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                // Parameter 8 feeds the WHERE clause, so the row whose _id equals the entity's id
                // is rewritten. Because parameter 1 sets _id to that same value, the key stays
                // unchanged.
                statement.bindLong(8, entity.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `items_info` SET `_id` = ?,`name` = ?,`area_unit` = ?,`value` = ?,`favorite` = ?,`sort` = ?,`timestamp` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, Object object) {
                this.bind(statement, (ItemsInfo) object);

            }
        };
    }

    @Override
    public void update(final ItemsInfo itemsInfo) {
        Intrinsics.checkNotNullParameter(itemsInfo, "itemsInfo");
        // The flags request write access inside a transaction. The lambda returns Unit because the
        // block must produce a value.
        DBUtil.performBlocking(__db, false, true, connection -> {
            updateEntity(this, itemsInfo, (SQLiteConnection) connection);
            return Unit.INSTANCE;
        });

    }

    @Override
    public List<ItemsInfo> getAll() {
        // Orders by sort descending, then timestamp ascending. Rows with sort 2 come before rows
        // with sort 1, and among equal sort values the older timestamp comes first.
        String _sql = "select * from items_info order by sort desc, timestamp asc";
        // The flags request read-only access without a transaction.
        return (List<ItemsInfo>) DBUtil.performBlocking(__db, true, false, connection -> {
            return queryAll(_sql, this, (SQLiteConnection) connection);
        });
    }

    @Override
    public void delete(ItemsInfo itemsInfo) {
        Intrinsics.checkNotNullParameter(itemsInfo, "itemsInfo");
        DBUtil.performBlocking(__db, false, true, connection -> {
            deleteEntity(this, itemsInfo, (SQLiteConnection) connection);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateAll(List<ItemsInfo> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        // All items are updated within one transaction, so an exception on any item rolls back the
        // updates already made for that list.
        DBUtil.performBlocking(__db, false, true, connection -> {
            updateEntities(this, itemList, (SQLiteConnection) connection);
            return Unit.INSTANCE;
        });

    }

    @Override
    public Long insert(final ItemsInfo itemsInfo) {
        Intrinsics.checkNotNullParameter(itemsInfo, "itemsInfo");
        // Returns the row id reported by the insert adapter for the new row.
        return (Long) DBUtil.performBlocking(__db, false, true, connection -> insertEntity(this, itemsInfo, (SQLiteConnection) connection));
    }

    @Override
    public void updateFavorite(final Long id, final long favorite) {
        // Changes only the favorite column of the row with the given id.
        String _sql = "update items_info set favorite = ? where _id = ?";
        DBUtil.performBlocking(__db, false, true, connection -> {
            return updateFavoriteStatement(_sql, favorite, id, (SQLiteConnection) connection);
        });
    }

    @Override
    public void deleteAll() {
        // Removes every row of items_info with one statement; the table itself remains.
        String _sql = "DELETE FROM items_info";
        DBUtil.performBlocking(__db, false, true, connection -> {
            return executeSql(_sql, (SQLiteConnection) connection);
        });

    }

    /**
     * Runs a statement that yields no rows by stepping it once, and closes it even if stepping
     * throws.
     */
    public static final Unit executeSql(String _sql, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        var _stmt = _connection.prepare(_sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    public static final Unit deleteEntity(ItemsInfoDaoImpl dao, ItemsInfo itemsInfo, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The delete adapter prepares its statement, binds the entity's id and runs it on this
        // connection.
        dao.deletionAdapter.handle(_connection, itemsInfo);
        return Unit.INSTANCE;
    }

    /**
     * Maps each result row to a new ItemsInfo. Column positions are looked up by name once, before
     * the loop, so getColumnIndexOrThrow fails at once if the result lacks one of the seven
     * columns.
     */
    public static final List<ItemsInfo> queryAll(String _sql, ItemsInfoDaoImpl dao, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        var _stmt = _connection.prepare(_sql);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int areaUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "area_unit");
            int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
            int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
            int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            List<ItemsInfo> _result = new ArrayList<>();
            // Items are appended in the order the statement yields them, which keeps the ORDER BY
            // given by getAll.
            while (_stmt.step()) {
                final ItemsInfo _item;
                _item = new ItemsInfo();
                _item.setId(_stmt.getLong(idIndex));
                _item.setName(_stmt.getText(nameIndex));
                // area_unit and sort are read as long and narrowed to int, so values outside the
                // int range wrap.
                _item.setAreaUnit((int) _stmt.getLong(areaUnitIndex));
                _item.setValue(_stmt.getDouble(valueIndex));
                _item.setFavorite(_stmt.getLong(favoriteIndex));
                _item.setSort((int) _stmt.getLong(sortIndex));
                final java.util.Date _tmpDate;
                final Long _tmp;
                // A NULL timestamp column reaches the converter as null rather than 0.
                if (_stmt.isNull(timeStampIndex)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getLong(timeStampIndex);
                }
                final java.util.Date _tmp_1 = dao.dateConverter.fromTimestamp(_tmp);
                // A row whose timestamp converts to null ends the read with IllegalStateException,
                // so no partial list is returned.
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    _tmpDate = _tmp_1;
                }
                _item.setTimestamp(_tmpDate);
                _result.add(_item);

            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static final Long insertEntity(ItemsInfoDaoImpl dao, ItemsInfo itemsInfo, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        return dao.insertionAdapter.insertAndReturnId(_connection, itemsInfo);
    }

    /**
     * Binds favorite to parameter 1 and id to parameter 2, matching their order in the SQL. A null
     * id binds NULL, and since _id = NULL is never true, no row changes.
     */
    public static final Unit updateFavoriteStatement(String _sql, long favorite, Long id, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        var _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, favorite);
            _argIndex = 2;
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, id);
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    public static final Unit updateEntity(ItemsInfoDaoImpl dao, ItemsInfo itemsInfo, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The update adapter binds all eight parameters for this entity and runs the statement
        // once.
        dao.updateAdapter.handle(_connection, itemsInfo);
        return Unit.INSTANCE;
    }


    public static final Unit updateEntities(ItemsInfoDaoImpl dao, List<ItemsInfo> itemList, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Runs the update statement once per list item in turn on the same connection; an empty
        // list changes nothing.
        dao.updateAdapter.handleMultiple(_connection, itemList);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Always returns an empty list, so no type converters are reported as required.
         */
        public final List<Object> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
