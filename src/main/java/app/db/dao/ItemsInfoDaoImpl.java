package app.db.dao;

import L0.e_2;
import L0.f_2;
import L0.u_2;

import L5.o_2;

import U0.b_2;

import converter.DateConverter;

import entity.ItemsInfo;

import java.util.ArrayList;
import java.util.List;

public final class ItemsInfoDaoImpl implements ItemDao {

    public static final Companion Companion = new Companion();

    public final u_2 __db;
    public final f_2 insertionAdapter;
    public final e_2 deletionAdapter;
    public final e_2 updateAdapter;

    public final DateConverter dateConverter = new DateConverter();

    public ItemsInfoDaoImpl(u_2 __db) {
        Z5.l_2.f(__db, "__db");
        this.__db = __db;

        this.insertionAdapter = new f_2() {
            public void bind(U0.e_2 statement, ItemsInfo entity) {
                Z5.l_2.f(statement, "statement");
                Z5.l_2.f(entity, "entity");
                statement.i(1, entity.getId());
                statement.P(2, entity.getName());
                statement.i(3, entity.getAreaUnit());
                statement.g(4, entity.getValue());
                statement.i(5, entity.getFavorite());
                statement.i(6, entity.getSort());
                final Long _tmp = dateConverter.dateToTimestamp(entity.getTimestamp());
                if (_tmp == null) {
                    statement.k(7);
                } else {
                    statement.i(7, _tmp);
                }
            }

            @Override
            public String b() {
                return "INSERT OR ABORT INTO `items_info` (`_id`,`name`,`area_unit`,`value`,`favorite`,`sort`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void a(U0.e_2 statement, Object entity) {
                this.bind(statement, (ItemsInfo) entity);
            }
        };

        this.deletionAdapter = new DeletionAdapter();

        this.updateAdapter = new e_2() {
            public void bind(U0.e_2 statement, ItemsInfo entity) {
                Z5.l_2.f(statement, "statement");
                Z5.l_2.f(entity, "entity");
                statement.i(1, entity.getId());
                statement.P(2, entity.getName());
                statement.i(3, entity.getAreaUnit());
                statement.g(4, entity.getValue());
                statement.i(5, entity.getFavorite());
                statement.i(6, entity.getSort());
                final Long _tmp = dateConverter.dateToTimestamp(entity.getTimestamp());
                if (_tmp == null) {
                    statement.k(7);
                } else {
                    statement.i(7, _tmp);
                }
                statement.i(8, entity.getId());
            }

            @Override
            public String b() {
                return "UPDATE OR ABORT `items_info` SET `_id` = ?,`name` = ?,`area_unit` = ?,`value` = ?,`favorite` = ?,`sort` = ?,`timestamp` = ? WHERE `_id` = ?";
            }

            @Override
            public void a(U0.e_2 statement, Object object) {
                this.bind(statement, (ItemsInfo) object);

            }
        };
    }

    @Override
    public void update(final ItemsInfo itemsInfo) {
        Z5.l_2.f(itemsInfo, "itemsInfo");
        R0.b_2.c(__db, false, true, connection -> {
            updateEntity(this, itemsInfo, (b_2) connection);
            return K5.u_2.a;
        });

    }

    @Override
    public List<ItemsInfo> getAll() {
        String _sql = "select * from items_info order by sort desc, timestamp asc";
        return (List<ItemsInfo>) R0.b_2.c(__db, true, false, connection -> {
            return queryAll(_sql, this, (b_2) connection);
        });
    }

    @Override
    public void delete(ItemsInfo itemsInfo) {
        Z5.l_2.f(itemsInfo, "itemsInfo");
        R0.b_2.c(__db, false, true, connection -> {
            deleteEntity(this, itemsInfo, (b_2) connection);
            return K5.u_2.a;
        });
    }

    @Override
    public void updateAll(List<ItemsInfo> itemList) {
        Z5.l_2.f(itemList, "itemList");
        R0.b_2.c(__db, false, true, connection -> {
            updateEntities(this, itemList, (b_2) connection);
            return K5.u_2.a;
        });

    }

    @Override
    public Long insert(final ItemsInfo itemsInfo) {
        Z5.l_2.f(itemsInfo, "itemsInfo");
        return (Long) R0.b_2.c(__db, false, true, connection -> insertEntity(this, itemsInfo, (b_2) connection));
    }

    @Override
    public void updateFavorite(final Long id, final long favorite) {
        String _sql = "update items_info set favorite = ? where _id = ?";
        R0.b_2.c(__db, false, true, connection -> {
            return updateFavoriteStatement(_sql, favorite, id, (b_2) connection);
        });
    }

    @Override
    public void deleteAll() {
        String _sql = "DELETE FROM items_info";
        R0.b_2.c(__db, false, true, connection -> {
            return executeSql(_sql, (b_2) connection);
        });

    }

    public static final K5.u_2 executeSql(String _sql, b_2 _connection) {
        Z5.l_2.f(_connection, "_connection");
        var _stmt = _connection.U0(_sql);
        try {
            _stmt.N0();
        } finally {
            _stmt.close();
        }
        return K5.u_2.a;
    }

    public static final K5.u_2 deleteEntity(ItemsInfoDaoImpl dao, ItemsInfo itemsInfo, b_2 _connection) {
        Z5.l_2.f(_connection, "_connection");
        dao.deletionAdapter.c(_connection, itemsInfo);
        return K5.u_2.a;
    }

    public static final List<ItemsInfo> queryAll(String _sql, ItemsInfoDaoImpl dao, b_2 _connection) {
        Z5.l_2.f(_connection, "_connection");
        var _stmt = _connection.U0(_sql);
        try {
            int idIndex = R0.j_2.c(_stmt, "_id");
            int nameIndex = R0.j_2.c(_stmt, "name");
            int areaUnitIndex = R0.j_2.c(_stmt, "area_unit");
            int valueIndex = R0.j_2.c(_stmt, "value");
            int favoriteIndex = R0.j_2.c(_stmt, "favorite");
            int sortIndex = R0.j_2.c(_stmt, "sort");
            int timeStampIndex = R0.j_2.c(_stmt, "timestamp");
            List<ItemsInfo> _result = new ArrayList<>();
            while (_stmt.N0()) {
                final ItemsInfo _item;
                _item = new ItemsInfo();
                _item.setId(_stmt.getLong(idIndex));
                _item.setName(_stmt.i0(nameIndex));
                _item.setAreaUnit((int) _stmt.getLong(areaUnitIndex));
                _item.setValue(_stmt.getDouble(valueIndex));
                _item.setFavorite(_stmt.getLong(favoriteIndex));
                _item.setSort((int) _stmt.getLong(sortIndex));
                final java.util.Date _tmpDate;
                final Long _tmp;
                if (_stmt.isNull(timeStampIndex)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getLong(timeStampIndex);
                }
                final DateConverter _tmpDate1 = dao.dateConverter;
                final java.util.Date _tmp2 = _tmpDate1.fromTimestamp(_tmp);
                if (_tmp2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    _tmpDate = _tmp2;
                }
                _item.setTimestamp(_tmpDate);
                _result.add(_item);

            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static final Long insertEntity(ItemsInfoDaoImpl dao, ItemsInfo itemsInfo, b_2 _connection) {
        Z5.l_2.f(_connection, "_connection");
        return dao.insertionAdapter.c(_connection, itemsInfo);
    }

    public static final K5.u_2 updateFavoriteStatement(String _sql, long favorite, Long id, b_2 _connection) {
        Z5.l_2.f(_connection, "_connection");
        var _stmt = _connection.U0(_sql);
        try {
            int _argIndex = 1;
            _stmt.i(_argIndex, favorite);
            _argIndex = 2;
            if (id == null) {
                _stmt.k(_argIndex);
            } else {
                _stmt.i(_argIndex, id);
            }
            _stmt.N0();
        } finally {
            _stmt.close();
        }
        return K5.u_2.a;
    }

    public static final K5.u_2 updateEntity(ItemsInfoDaoImpl dao, ItemsInfo itemsInfo, b_2 _connection) {
        Z5.l_2.f(_connection, "_connection");
        dao.updateAdapter.c(_connection, itemsInfo);
        return K5.u_2.a;
    }


    public static final K5.u_2 updateEntities(ItemsInfoDaoImpl dao, List<ItemsInfo> itemList, b_2 _connection) {
        Z5.l_2.f(_connection, "_connection");
        dao.updateAdapter.d(_connection, itemList);
        return K5.u_2.a;
    }

    public static final class Companion {
        public Companion() {
        }

        public final List<Object> emptyList() {
            return o_2.g();
        }
    }
}
