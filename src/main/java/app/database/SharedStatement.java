/*
 * Shares one compiled statement among callers. Whoever wins the inUse flag gets the cached
 * statement, which is compiled from createQuery on first use. Callers that arrive while it is
 * taken each get a newly compiled statement. Releasing the cached statement frees the flag;
 * releasing any other statement changes nothing.
 */
package app.database;

import app.statement.BindableStatement;

import app.statement.PreparedStatement;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {

    public final AppDatabase database;

    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public volatile PreparedStatement cachedStatement;

    public SharedStatement(AppDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public final PreparedStatement acquire() {
        database.assertNotMainThread();
        // compareAndSet lets exactly one caller hold the cached statement at a time.
        if (inUse.compareAndSet(false, true)) {
            if (cachedStatement == null) {
                String query = createQuery();
                database.assertNotMainThread();
                database.verifyAccess();
                BindableStatement db = database.openHelper.getWritableDatabase();
                cachedStatement = new PreparedStatement(((SQLiteDatabase) db.delegate).compileStatement(query));
            }
            return cachedStatement;
        } else {
            // The shared statement is busy, so compile a fresh one
            String query = createQuery();
            database.assertNotMainThread();
            database.verifyAccess();
            BindableStatement db = database.openHelper.getWritableDatabase();
            return new PreparedStatement(((SQLiteDatabase) db.delegate).compileStatement(query));
        }
    }

    /**
     * Only the cached instance is matched, and the match is by identity. If the cached statement
     * is never released, every later acquire compiles a new statement.
     */
    public final void release(PreparedStatement statement) {
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }
}
