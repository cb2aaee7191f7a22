/*
 * Adapts an Android SQLiteProgram to the SupportSQLiteProgram interface by forwarding each bind,
 * clear and close call to the wrapped program unchanged. Parameter indices pass straight through,
 * so they stay 1-based as in SQLite binding.
 */
package app.db.sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public class SqliteProgramWrapper implements SupportSQLiteProgram {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.program = delegate;
    }

    /**
     * A null array is rejected here before it reaches the program; SQL NULL must be bound through
     * bindNull instead.
     */
    @Override
    public void bindBlob(int index, byte[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.program.bindBlob(index, value);
    }

    @Override
    public void close() {
        this.program.close();
    }

    @Override
    public void bindDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        this.program.bindNull(index);
    }

    /**
     * Removes every bound value from the wrapped program so the statement can be bound afresh.
     */
    @Override
    public void clearBindings() {
        this.program.clearBindings();
    }

    /**
     * A null string is rejected here, just as in bindBlob; callers wanting SQL NULL use bindNull.
     */
    @Override
    public void bindString(int index, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.program.bindString(index, value);
    }
}
