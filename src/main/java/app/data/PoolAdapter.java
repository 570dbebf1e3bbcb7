package app.data;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class PoolAdapter extends LruCache {
  public PoolAdapter(int size, long maxSize) {
    super(maxSize);
  }

  // Hands removed keys back to the shared pool for reuse
  @Override
  public void onItemEvicted(Object key, Object value) {
    // The cast fails if a key that is not a PoolKey was stored.
    PoolKey poolKey = (PoolKey) key;
    ArrayDeque pool = PoolKey.pool;
    // Locks the pool itself, the same lock PoolKey.obtain uses.
    synchronized (pool) {
      pool.offer(poolKey);
    }
  }
}
