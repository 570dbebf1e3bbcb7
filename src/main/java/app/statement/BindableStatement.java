package app.statement;

import android.database.sqlite.SQLiteProgram;

/**
 * Wraps a framework SQLite object: a compiled program, whose arguments the bind calls set, or an
 * open database.
 */
public class BindableStatement {
    public final Object delegate;

    public BindableStatement(Object delegate) {
        this.delegate = delegate;
    }

    public void bindNull(int index) {
        ((SQLiteProgram) delegate).bindNull(index);
    }

    public void bindLong(int index, long value) {
        ((SQLiteProgram) delegate).bindLong(index, value);
    }

    public void bindString(int index, String value) {
        ((SQLiteProgram) delegate).bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        ((SQLiteProgram) delegate).bindBlob(index, value);
    }
}
