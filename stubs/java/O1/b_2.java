// Stand-in: androidx.sqlite FrameworkSQLiteDatabase, for running under Robolectric.
package O1;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final Object z;

    public b_2(SQLiteDatabase z) {
        this.z = z;
    }

    public void a() {
        ((SQLiteDatabase) z).beginTransaction();
    }

    public void n() {
        ((SQLiteDatabase) z).setTransactionSuccessful();
    }

    public void j() {
        ((SQLiteDatabase) z).endTransaction();
    }
}
