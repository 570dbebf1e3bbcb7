/*
 * Wraps a lookup key in a reusable holder: obtain takes a pooled instance when one is free, else
 * allocates one, and equality and hashing go by the wrapped key.
 */
package app.data;


import java.util.ArrayDeque;

public final class PoolKey {
  public static final ArrayDeque pool;
  public Object key;

  static {
    pool = new ArrayDeque(0);
  }

  public static PoolKey obtain(Object key) {
    PoolKey result;
    // PoolAdapter offers evicted keys back under this same lock.
    synchronized (pool) {
      result = (PoolKey) pool.poll();
    }
    if (result == null) {
      result = new PoolKey();
    }
    result.key = key;
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof PoolKey) {
      PoolKey other = (PoolKey) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }
}
