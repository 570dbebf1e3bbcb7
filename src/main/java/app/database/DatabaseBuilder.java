package app.database;

import app.engine.MigrationContainer;

import app.migration.Migration;

import app.sqlite.MigrationCallback;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Collects database settings and migrations; the migration index and write-ahead logging are set
 * up before any other option.
 */
public final class DatabaseBuilder {

    public final Context context;
    public final String name;
    public final MigrationContainer migrationContainer;
    public ArrayList callbacks;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean allowMainThreadQueries;
    public boolean writeAheadLogging = true;
    public boolean enabled;
    public MigrationCallback callback;
    public HashSet migrationVersions;


    /**
     * The migration map is created here so addMigrations can index into it without a null check.
     */
    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        MigrationContainer container = new MigrationContainer();
        container.migrations = new HashMap();
        migrationContainer = container;
    }

    /**
     * Records every start and end version, so 1→2 plus 2→3 leaves {1, 2, 3}. An empty call still
     * creates the set.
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
            // A later migration with the same start and end replaces the earlier one; the
            // replacement is only logged.
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            targets.put(end, migration);
        }
    }

}
