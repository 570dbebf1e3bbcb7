// Stand-in: Room InvalidationTracker (its database, pending-refresh flag, cleanup statement and observer map), for running under Robolectric.
package room;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.InvalidationTracker.ObserverWrapper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    public final RoomDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public SupportSQLiteStatement cleanupStatement;
    public final SafeIterableMap<Observer, ObserverWrapper> observerMap = new SafeIterableMap<>();

    public InvalidationTracker(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Only reports whether the writable database is open; Room also needs its own initialization
     * done.
     */
    public boolean ensureInitialization() {
        return ((android.database.sqlite.SQLiteDatabase) database.openHelper.getWritableDatabase().delegate).isOpen();
    }
}
