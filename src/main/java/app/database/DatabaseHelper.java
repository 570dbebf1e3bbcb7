/*
 * Abstract OpenHelper base with no members of its own; DatabaseBuilder subclasses it anonymously.
 */
package app.database;

import app.sqlite.OpenHelper;

public abstract class DatabaseHelper implements OpenHelper {}
