/*
 * Extends the program adapter with statement execution. The same Android SQLiteStatement is stored
 * in the superclass for binding and here for executing, so values bound through the inherited
 * methods apply to the next execution call. Each execution method forwards directly and returns
 * the platform's result.
 */
package app.db.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.statement = delegate;
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the platform's count of rows changed by an UPDATE or DELETE.
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the platform's row id for the inserted row.
        return this.statement.executeInsert();
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
