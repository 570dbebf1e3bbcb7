package app.sqlite;

import app.statement.BindableStatement;

/**
 * A query text with the arguments it binds to a compiled statement.
 */
public interface SqlQuery {
    String getQuery();

    void bindTo(BindableStatement statement);
}
