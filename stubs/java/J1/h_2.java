// Stand-in: Room RoomDatabase (open helper c, close lock h, write-ahead flag f), for running under Robolectric.
package J1;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import N1.a_2;
import O1.b_2;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class h_2 {
    public final OpenHelper c;
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    public boolean f;

    public h_2(SQLiteOpenHelper helper) {
        this.c = new OpenHelper(helper);
    }

    public Cursor g(a_2 query) {
        return c.i().query(query.a);
    }

    public static final class OpenHelper {
        private final SQLiteOpenHelper helper;

        OpenHelper(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public Db i() {
            return new Db(helper.getWritableDatabase());
        }
    }

    public static final class Db extends b_2 {
        Db(android.database.sqlite.SQLiteDatabase db) {
            super(db);
        }

        Cursor query(String sql) {
            return ((android.database.sqlite.SQLiteDatabase) z).rawQuery(sql, null);
        }
    }
}
