// Stand-in: androidx.sqlite FrameworkSQLiteDatabase, for running under Robolectric.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class FrameworkSQLiteDatabase {
    /**
     * Public here; androidx keeps the framework database private.
     */
    public final Object delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void beginTransaction() {
        ((SQLiteDatabase) delegate).beginTransaction();
    }

    public void setTransactionSuccessful() {
        ((SQLiteDatabase) delegate).setTransactionSuccessful();
    }

    public void endTransaction() {
        ((SQLiteDatabase) delegate).endTransaction();
    }
}
