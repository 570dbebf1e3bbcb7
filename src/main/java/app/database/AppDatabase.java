/*
 * Holds a built database's open helper and whether queries may run on the main thread.
 * verifyAccess fails while openHelper is null, and assertNotMainThread fails on the main looper's
 * thread unless allowMainThreadQueries is set.
 */
package app.database;

import android.os.Looper;

import app.sqlite.OpenHelper;

/**
 * A built database: its open helper and the thread rule for queries.
 */
public final class AppDatabase {
    public OpenHelper openHelper;
    public boolean allowMainThreadQueries;

    public void assertNotMainThread() {
        // Comparing the main looper's thread with the current one works from any calling thread.
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void verifyAccess() {
        if (openHelper == null) {
            throw new IllegalStateException("Cannot access a database that was not built");
        }
    }
}
