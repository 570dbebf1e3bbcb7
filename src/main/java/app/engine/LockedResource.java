/*
 * Wraps another Resource so that recycling can be held off while the wrapper is locked. recycle
 * marks the wrapper, and only once it is unlocked are the inner resource recycled and the wrapper
 * returned to a thread-safe pool of 20.
 */
package app.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource implements Resource, FactoryPools.Poolable {

    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public static final Pools.Pool POOL = FactoryPools.threadSafe(20, LockedResource::new);

    /**
     * While true, recycle only records the request in isRecycled.
     */
    public boolean isLocked;
    public boolean isRecycled;
    public Resource resource;

    @Override
    public final int getSize() {
        return resource.getSize();
    }

    @Override
    public final StateVerifier getVerifier() {
        return stateVerifier;
    }

    @Override
    public final Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        // If the wrapper is locked, unlock finishes this recycle later by calling recycle again.
        if (!isLocked) {
            resource.recycle();
            resource = null;
            LockedResource.POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        // Calling unlock on a wrapper that is not locked throws, so unlocking twice in a row
        // fails.
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            isLocked = false;
            if (isRecycled) {
                recycle();
            }
        }
    }

    @Override
    public final Object get() {
        return resource.get();
    }
}
