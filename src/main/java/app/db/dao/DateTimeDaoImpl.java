package app.db.dao;

import L0.u_2;

import L5.o_2;

import U0.b_2;

import java.util.List;

public final class DateTimeDaoImpl implements DateTimeDao {

    public static final Companion Companion = new Companion();

    public final u_2 __db;

    public DateTimeDaoImpl(u_2 __db) {
        Z5.l_2.f(__db, "__db");
        this.__db = __db;
    }

    @Override
    public String getCurrentDateTime() {
        String _sql = "select datetime('now','localtime')";
        return (String) R0.b_2.c(__db, true, false, connection -> {
            return queryString(_sql, (b_2) connection);
        });
    }

    public static final String queryString(String _sql, b_2 _connection) {
        Z5.l_2.f(_connection, "_connection");
        var _stmt = _connection.U0(_sql);
        try {
            if (_stmt.N0()) {
                if (_stmt.isNull(0)) {
                    return null;
                } else {
                    return _stmt.i0(0);
                }
            }
            return null;
        } finally {
            _stmt.close();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final List<Object> emptyList() {
            return o_2.g();
        }
    }
}
