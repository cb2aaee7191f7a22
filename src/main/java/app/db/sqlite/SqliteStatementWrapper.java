package app.db.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements V0.h_2 {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        Z5.l_2.f(delegate, "delegate");
        this.statement = delegate;
    }

    @Override
    public int A() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long R0() {
        return this.statement.executeInsert();
    }

    @Override
    public void l() {
        this.statement.execute();
    }
}
