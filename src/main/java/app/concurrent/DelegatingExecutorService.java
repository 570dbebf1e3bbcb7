/*
 * Exposes a ThreadPoolExecutor through the ExecutorService interface by forwarding each call,
 * including toString, to that pool and returning its result unchanged. The pool stays reachable
 * through the public delegate field, so settings that only ThreadPoolExecutor offers can be
 * reached without going through this wrapper. Two static fields sit beside the forwarding methods:
 * a volatile counter shared by every instance and a fixed keep-alive span in milliseconds.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Stores the pool as given. A null pool is not rejected here; it fails with a
     * NullPointerException on the first forwarded call.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    /**
     * After this call the pool accepts no new tasks, but tasks already queued still run.
     * awaitTermination can then block until they finish.
     */
    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return delegate.submit(task);
    }

    public final ThreadPoolExecutor delegate;

    /**
     * Static, so all instances see one value. Volatile makes each write visible to other threads
     * but does not make read-modify-write updates atomic.
     */
    public static volatile int activeCount;

    /**
     * Ten seconds converted to milliseconds, which is 10000.
     */
    public static final long keepAliveMillis =
            TimeUnit
                    .SECONDS
                    .toMillis(10L);

}
