// Stand-in: androidx.sqlite SimpleSQLiteQuery, for running under Robolectric.
package sqlite;

public class SimpleSQLiteQuery {
    public final String sql;

    public SimpleSQLiteQuery(String sql, int unused) {
        this.sql = sql;
    }
}
