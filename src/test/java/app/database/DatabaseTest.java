/*
 * Builds an items database through DatabaseBuilder, with a callback that creates the table, then
 * checks migrations, the pool of bindable queries and the handout of a shared statement. Builds
 * within one test reopen the same items.db file, so a later build with a higher version finds the
 * earlier schema and must migrate it.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.migration.Migration;
import app.sqlite.MigrationCallback;
import app.statement.BindableStatement;
import app.statement.PreparedStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    final List<String> events = new ArrayList<>();

    /**
     * The statement wrapper holds the platform database as its delegate; tests reach through it to
     * run plain SQL.
     */
    static SQLiteDatabase sql(BindableStatement db) {
        return (SQLiteDatabase) db.delegate;
    }

    DatabaseBuilder builder() {
        DatabaseBuilder builder = new DatabaseBuilder(RuntimeEnvironment.getApplication(), "items.db");
        // Tests run on the main thread, which the database otherwise refuses, as the last test
        // shows.
        builder.allowMainThreadQueries = true;
        builder.callbacks = new ArrayList();
        builder.callbacks.add(new MigrationCallback() {
            @Override public void onCreate(BindableStatement db) {
                events.add("create");
                // onCreate runs only for a file without a schema yet, so the table exists from
                // version 1 on.
                sql(db).execSQL("CREATE TABLE item(id INTEGER PRIMARY KEY, name TEXT)");
            }
            @Override public void onOpen(BindableStatement db) { events.add("open"); }
        });
        return builder;
    }

    @Test
    public void builtDatabaseOpensWithCallbacksThenMigrates() {
        builder().build(1).openHelper.getWritableDatabase();
        assertEquals(List.of("create", "open"), events);

        DatabaseBuilder next = builder();
        // A second migration for the same 1 to 2 step replaces the first and logs a warning under
        // ROOM.
        next.addMigrations(new Migration(1, 2) {
            @Override public void migrate(BindableStatement db) {
                events.add("replaced");
            }
        });
        Migration replacement = new Migration(1, 2) {
            @Override public void migrate(BindableStatement db) { events.add("1->2"); sql(db).execSQL("ALTER TABLE item ADD COLUMN size INTEGER"); }
        };
        next.addMigrations(replacement);
        assertEquals(Set.of(1, 2), next.migrationVersions);
        // Migrations are stored by start version, then in a sorted map by end version.
        assertSame(replacement, ((java.util.TreeMap) next.migrationContainer.migrations.get(1)).get(2));
        assertTrue(ShadowLog.getLogsForTag("ROOM").get(0).msg.startsWith("Overriding migration"));
        BindableStatement db = next.build(2).openHelper.getWritableDatabase();
        // The existing version 1 file skips onCreate, so only the replacement migration runs,
        // followed by onOpen.
        assertEquals(List.of("create", "open", "1->2", "open"), events);
        sql(db).execSQL("INSERT INTO item(name, size) VALUES (?, ?)", new Object[] {"a", 3});
        sql(db).close();
        try {
            // No migration leads from 2 to 3, so opening at version 3 fails.
            next.build(3).openHelper.getWritableDatabase();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("A migration from 2 to 3 was required but not found.", e.getMessage());
        }
    }

    @Test
    public void boundQueryRunsAndIsPooledByCapacity() {
        SQLiteDatabase db = sql(builder().build(1).openHelper.getWritableDatabase());
        db.execSQL("INSERT INTO item(name) VALUES (?)", new Object[] {"x"});
        db.execSQL("INSERT INTO item(name) VALUES (?)", new Object[] {"y"});
        BindableQuery.statementPool.clear();
        // The first argument is the number of bind slots: two here, for the two placeholders.
        BindableQuery query = BindableQuery.obtain(2, "SELECT COUNT(*) FROM item WHERE id > ? AND name = ?");
        query.bindLong(1, 0);
        query.bindString(2, "y");
        SQLiteStatement statement = db.compileStatement(query.getQuery());
        // Bound values are copied onto the compiled statement. Both rows have an id above 0 but
        // only one is named y, so the count is 1.
        query.bindTo(new BindableStatement(statement));
        assertEquals(1, statement.simpleQueryForLong());

        query.release();
        // A released query with capacity 2 is handed back for a later request that needs only 1
        // slot.
        assertSame(query, BindableQuery.obtain(1, "SELECT ?"));
        for (int i = 1; i <= 16; i++) {
            new BindableQuery(i).release();
        }
        // After releases of capacities 1 to 16 the pool holds 10 entries whose largest key is 10,
        // so exactly capacities 1 to 10 survive and the larger ones were dropped.
        assertEquals(10, BindableQuery.statementPool.size());
        assertEquals(10, BindableQuery.statementPool.lastKey());
    }

    @Test
    public void sharedStatementIsHandedOutOnceAtATime() {
        AppDatabase database = builder().build(1);
        SharedStatement insert = new SharedStatement(database) {
            @Override public String createQuery() { return "INSERT INTO item(name) VALUES (?)"; }
        };
        PreparedStatement first = insert.acquire();
        // The first holder keeps the shared statement, so a second acquire while it is out gets a
        // fresh one.
        PreparedStatement second = insert.acquire();
        assertNotSame(first, second);
        first.bindString(1, "a");
        assertEquals(1, ((SQLiteStatement) first.delegate).executeInsert());
        // Releasing the extra statement does not free the shared one, which first still holds.
        insert.release(second);
        assertNotSame(first, insert.acquire());
        insert.release(first);
        // Once first is released, the next acquire reuses it.
        assertSame(first, insert.acquire());

        // With main-thread queries switched off, acquire from the test's main thread throws.
        database.allowMainThreadQueries = false;
        try {
            insert.acquire();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.", e.getMessage());
        }
    }
}
