/*
 * Answers the date-time query by running SQLite's datetime('now','localtime') on the Room database
 * and reading one text value back. getCurrentDateTime hands a block to DBUtil.performBlocking,
 * which supplies the connection that queryString prepares, steps once and closes in a finally
 * block.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DateTimeDaoImpl implements DateTimeDao {

    public static final Companion Companion = new Companion();

    public final RoomDatabase __db;

    public DateTimeDaoImpl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
    }

    @Override
    public String getCurrentDateTime() {
        String _sql = "select datetime('now','localtime')";
        // The flags request read-only access outside a transaction, and the block's result becomes
        // this method's return value.
        return (String) DBUtil.performBlocking(__db, true, false, connection -> {
            return queryString(_sql, (SQLiteConnection) connection);
        });
    }

    /**
     * Returns the first column of the first row, or null when there is no row or that column is
     * NULL; any later rows are ignored.
     */
    public static final String queryString(String _sql, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        var _stmt = _connection.prepare(_sql);
        try {
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    return null;
                } else {
                    return _stmt.getText(0);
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

        /**
         * Always returns an empty list, so no type converters are reported as required.
         */
        public final List<Object> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
