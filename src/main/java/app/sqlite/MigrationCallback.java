package app.sqlite;

import app.statement.BindableStatement;

/**
 * Told when the database file is first created and each time it is opened.
 */
public interface MigrationCallback {
    void onCreate(BindableStatement db);

    void onOpen(BindableStatement db);
}
