// Stand-in: Room RoomDatabase (its open helper, close lock and write-ahead logging flag), for running under Robolectric.
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.SimpleSQLiteQuery;
import sqlite.FrameworkSQLiteDatabase;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RoomDatabase {
    public final OpenHelper openHelper;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public boolean writeAheadLoggingEnabled;

    public RoomDatabase(SQLiteOpenHelper helper) {
        this.openHelper = new OpenHelper(helper);
    }

    /**
     * Runs the SQL with no bind arguments and, unlike Room, skips the main-thread check.
     */
    public Cursor query(SimpleSQLiteQuery query) {
        return openHelper.getWritableDatabase().query(query.sql);
    }

    public static final class OpenHelper {
        private final SQLiteOpenHelper helper;

        OpenHelper(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public Db getWritableDatabase() {
            return new Db(helper.getWritableDatabase());
        }
    }

    public static final class Db extends FrameworkSQLiteDatabase {
        Db(android.database.sqlite.SQLiteDatabase db) {
            super(db);
        }

        Cursor query(String sql) {
            return ((android.database.sqlite.SQLiteDatabase) delegate).rawQuery(sql, null);
        }
    }
}
