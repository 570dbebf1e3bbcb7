/*
 * Collects a database name, callbacks and migrations, then builds an AppDatabase whose helper
 * opens, creates or upgrades the file on demand. Migrations are indexed in the container first by
 * start version and then by end version. onUpgrade reads that index when the file is opened, not
 * when build runs, so migrations added before the first open still apply.
 */
package app.database;

import app.engine.MigrationContainer;

import app.migration.Migration;

import app.sqlite.MigrationCallback;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.statement.BindableStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {

    public final Context context;
    public final String name;
    public final MigrationContainer migrationContainer;
    /**
     * May stay null. The onCreate and onOpen loops check it on every pass, so with no callbacks
     * nothing runs.
     */
    public ArrayList callbacks;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean allowMainThreadQueries;
    public boolean writeAheadLogging = true;
    public boolean enabled;
    public MigrationCallback callback;
    /**
     * Holds every start and end version passed to addMigrations. It is a set, so repeated versions
     * collapse into one entry.
     */
    public HashSet migrationVersions;


    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        MigrationContainer container = new MigrationContainer();
        // Created here so the container's map is never null when onUpgrade reads it.
        container.migrations = new HashMap();
        migrationContainer = container;
    }

    /**
     * A second migration with the same start and end versions replaces the first and logs a
     * warning; it is not rejected.
     */
    public final void addMigrations(Migration... migrations) {
        if (migrationVersions == null) {
            migrationVersions = new HashSet();
        }
        for (Migration migration: migrations) {
            migrationVersions.add(migration.startVersion);
            migrationVersions.add(migration.endVersion);
        }
        // Index each migration by its start version, then by its end version
        MigrationContainer container = migrationContainer;
        for (Migration migration : migrations) {
            int start = migration.startVersion;
            HashMap migrationsByStart = container.migrations;
            TreeMap targets = (TreeMap) migrationsByStart.get(start);
            if (targets == null) {
                targets = new TreeMap();
                migrationsByStart.put(start, targets);
            }
            int end = migration.endVersion;
            Migration existing = (Migration) targets.get(end);
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            targets.put(end, migration);
        }
    }

    /**
     * The file is created, migrated to version and opened on the first getWritableDatabase; the
     * callbacks hear onCreate for a new file and onOpen on every open.
     */
    public final AppDatabase build(int version) {
        // The cursor factory is null. SQLiteOpenHelper compares version with the file's stored
        // version to choose between onCreate, onUpgrade and its default onDowngrade, which throws.
        final SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (int i = 0; callbacks != null && i < callbacks.size(); i++) {
                    ((MigrationCallback) callbacks.get(i)).onCreate(new BindableStatement(db));
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int from, int to) {
                // Takes the longest step from each version that does not pass the target.
                int current = from;
                while (current < to) {
                    TreeMap targets = (TreeMap) migrationContainer.migrations.get(current);
                    // floorEntry takes the largest end version that is not above the target. With
                    // steps 1 to 2, 1 to 3 and 3 to 5 registered, upgrading from 1 to 5 runs 1 to
                    // 3 and then 3 to 5. Upgrading from 1 to 4 runs 1 to 3 and then throws,
                    // because version 3 has no step ending at 4 or below.
                    Map.Entry entry = targets == null ? null : targets.floorEntry(to);
                    if (entry == null) {
                        throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
                    }
                    Migration migration = (Migration) entry.getValue();
                    migration.migrate(new BindableStatement(db));
                    current = migration.endVersion;
                }
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                for (int i = 0; callbacks != null && i < callbacks.size(); i++) {
                    ((MigrationCallback) callbacks.get(i)).onOpen(new BindableStatement(db));
                }
            }
        };
        // allowMainThreadQueries is copied here, so later changes to the builder do not reach this
        // database.
        AppDatabase database = new AppDatabase();
        database.allowMainThreadQueries = allowMainThreadQueries;
        database.openHelper = new DatabaseHelper() {
            @Override
            public BindableStatement getWritableDatabase() {
                // Each call returns a new BindableStatement around whatever SQLiteDatabase the
                // helper hands back.
                return new BindableStatement(helper.getWritableDatabase());
            }
        };
        return database;
    }

}
