package app.sqlite;

import app.statement.BindableStatement;

/**
 * Opens the database, creating or migrating it first when needed.
 */
public interface OpenHelper {
    BindableStatement getWritableDatabase();
}
