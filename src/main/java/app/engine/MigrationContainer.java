package app.engine;

import java.util.HashMap;

/**
 * Migrations by start version, then by end version (a TreeMap per start).
 */
public final class MigrationContainer {
    public HashMap migrations;
}
