/*
 * Builds the threads of a pool. Each runnable is wrapped in a GuardedRunnable that also holds this
 * factory, run on a PriorityThread, and named from the prefix and a per-factory counter.
 */
package app.concurrent;

import app.core.GuardedRunnable;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final GlideExecutor.UncaughtThrowableStrategy errorHandler;

    /**
     * getAndIncrement returns the old value atomically, so threads are numbered 0, 1, 2 without
     * duplicates even when they are created concurrently. With the prefix "source", the first
     * thread is named "glide-source-thread-0".
     */
    public final AtomicInteger threadCount = new AtomicInteger();

    public final String prefix;

    public final FallbackPolicy fallbackPolicy;

    public final boolean preventNetworkOperations;

    public NamedThreadFactory(GlideExecutor.UncaughtThrowableStrategy errorHandler, String prefix, boolean preventNetworkOperations) {
        // The policy is always DEFAULT; the constructor takes no argument for it.
        fallbackPolicy = FallbackPolicy.DEFAULT;
        this.errorHandler = errorHandler;
        this.prefix = prefix;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        final Runnable wrapped = new GuardedRunnable(this, runnable, 7, false);
        final Thread result = new PriorityThread(wrapped);
        result.setName(
                "glide-" +
                        prefix +
                        "-thread-" +
                        threadCount.getAndIncrement());
        return result;
    }
}
