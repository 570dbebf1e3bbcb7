// Stand-in: Room InvalidationTracker (database c, pending flag d, cleanup statement f, observers h), for running under Robolectric.
package J1;

import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class d_2 {
    public final h_2 c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public Statement f;
    public final ObserverMap h = new ObserverMap();

    public d_2(h_2 c) {
        this.c = c;
    }

    public boolean a() {
        return ((android.database.sqlite.SQLiteDatabase) c.c.i().z).isOpen();
    }

    public static final class Statement {
        private final SQLiteStatement statement;

        public Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        public int o() {
            return statement.executeUpdateDelete();
        }
    }

    public static final class ObserverMap {
        public final LinkedHashMap<Object, c_2> map = new LinkedHashMap<>();

        public r.b_2 iterator() {
            return new r.b_2(map.entrySet().iterator());
        }
    }
}
