/*
 * Pooled SQL query that records argument bindings in parallel arrays and replays them onto a
 * statement. obtain takes the smallest pooled instance whose capacity fits the argument count, or
 * creates a new one. The bind methods record a type code and a value for each 1-based position.
 * bindTo pushes positions 1 to argCount onto a BindableStatement, and release puts the instance
 * back in the static pool keyed by its capacity.
 */
package app.database;

import app.sqlite.SqlQuery;

import app.statement.BindableStatement;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class BindableQuery implements SqlQuery, Closeable {
    
    /**
     * Maps capacity to instance. A TreeMap holds one instance per key, so releasing a second query
     * of the same capacity replaces the first. Every access synchronizes on this map.
     */
    public static final TreeMap statementPool = new TreeMap();

    /**
     * The arrays are capacity + 1 long because positions start at 1, so slot 0 is never used. A
     * type of 0 means the slot was never bound.
     */
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public final int capacity;
    public volatile String query;
    public int argCount;

    public BindableQuery(int maximumArguments) {
        this.capacity = maximumArguments;

        bindingTypes = new int[maximumArguments + 1];
        longBindings = new long[maximumArguments + 1];
        doubleBindings = new double[maximumArguments + 1];
        stringBindings = new String[maximumArguments + 1];
        blobBindings = new byte[maximumArguments + 1][];
    }

    public static BindableQuery obtain(
            int maximumArgs,
            String query) {
        TreeMap pool = statementPool;
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity at or above the request. With capacities 4
            // and 8 pooled, asking for 5 returns the 8 instance with argCount 5. Removing the
            // entry keeps two callers from sharing one instance. Bindings are not reset, so slots
            // keep their earlier values until they are bound again.
            Map.Entry entry =
            pool.ceilingEntry(maximumArgs);
            if (entry != null) {
                pool.remove(entry.getKey());
                BindableQuery sqliteQuery = (BindableQuery) entry.getValue();
                sqliteQuery.query = query;
                sqliteQuery.argCount = maximumArgs;
                return sqliteQuery;
            }
        }
        BindableQuery sqliteQuery = new BindableQuery(maximumArgs);
        sqliteQuery.query = query;
        sqliteQuery.argCount = maximumArgs;
        return sqliteQuery;
    }

    @Override
    public final String getQuery() {
        return query;
    }

    @Override
    public final void bindTo(BindableStatement statement) {
        final int argCount = this.argCount;
        for (int index = 1; index <= argCount; index++) {
            final int typeBinding = bindingTypes[index];
            // A type code of 0 matches no case, so that position is left unbound on the statement.
            switch (typeBinding) {
                case NULL -> statement.bindNull(index);
                case LONG -> statement.bindLong(index, longBindings[index]);
                case DOUBLE -> ((SQLiteProgram) statement.delegate).bindDouble(index, doubleBindings[index]);
                case STRING -> statement.bindString(index, stringBindings[index]);
                case BLOB -> statement.bindBlob(index, blobBindings[index]);
            }
        }
    }

    @Override
    public final void close() {}

    /**
     * index must be between 1 and capacity; a larger value throws ArrayIndexOutOfBoundsException.
     */
    public final void bindLong(int index, long value) {
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    public final void bindNull(int index) {
        bindingTypes[index] = NULL;
    }

    public final void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    public final void release() {
        TreeMap pool = statementPool;
        synchronized (pool) {
            pool.put(capacity, this);
            // Once the pool grows past its limit, drop the largest entries until POOL_THRESHOLD remain
            if (pool.size() > POOL_LIMIT) {
                // Only the put above can grow the pool, so trimming starts at 16 entries. Then 16
                // - 10 = 6 of the largest capacities are removed through the descending key
                // iterator.
                int amountToRemove = pool.size() - POOL_THRESHOLD;
                Iterator iterator = pool.descendingKeySet().iterator();
                while (amountToRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    private static final int DOUBLE = 3;
    
    private static final int LONG = 2;
    
    private static final int NULL = 1;
    
    private static final int STRING = 4;
    
    private static final int BLOB = 5;
    
    private static final int POOL_LIMIT = 15;

    private static final int POOL_THRESHOLD = 10;

}
