// Stand-in: Firebase Analytics session internal (services), for running under Robolectric.
package app.session;

public class AppServices {
    public boolean enabled = true;
    public final Database database = new Database();

    public boolean isEnabled() {
        return enabled;
    }

    public Database getDatabase() {
        return database;
    }

    /** The event store; flush writes out what is pending. */
    public static final class Database {
        public int flushes;

        public void flush() {
            flushes++;
        }
    }
}
