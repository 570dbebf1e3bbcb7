package app.statement;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement; run it through its delegate.
 */
public final class PreparedStatement extends BindableStatement {
    public PreparedStatement(SQLiteStatement statement) {
        super(statement);
    }
}
