package app.db.sqlite;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements V0.f_2 {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        Z5.l_2.f(delegate, "delegate");
        this.program = delegate;
    }

    @Override
    public void Y(int index, byte[] value) {
        Z5.l_2.f(value, "value");
        this.program.bindBlob(index, value);
    }

    @Override
    public void close() {
        this.program.close();
    }

    @Override
    public void g(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public void i(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public void k(int index) {
        this.program.bindNull(index);
    }

    @Override
    public void y(int index, String value) {
        Z5.l_2.f(value, "value");
        this.program.bindString(index, value);
    }
}
