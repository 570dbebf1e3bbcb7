/*
 * Runs tasks through a two-thread pool that uses the named thread factory and is wrapped in the
 * delegating executor. It checks thread naming and priority, that task exceptions reach the
 * factory's handler, and that shutdown and termination reach the wrapped pool.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorTest {
    @Test
    public void tasksRunOnNamedLowPriorityThreadsAndErrorsReachTheHandler() throws Exception {
        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        // The first argument receives uncaught task errors; here it shares the queue with the
        // task's own report.
        NamedThreadFactory factory = new NamedThreadFactory(seen::add, "source", false);
        DelegatingExecutorService executor = new DelegatingExecutorService(
                new ThreadPoolExecutor(2, 2, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), factory));
        executor.execute(() -> seen.add(Thread.currentThread().getName() + "@" + Process.getThreadPriority(Process.myTid())));
        // The first thread is numbered 0 and reports priority 9.
        assertEquals("glide-source-thread-0@9", seen.poll(5, TimeUnit.SECONDS));
        RuntimeException boom = new RuntimeException("boom");
        executor.execute(() -> { throw boom; });
        assertEquals(boom, seen.poll(5, TimeUnit.SECONDS));

        executor.shutdown();
        // shutdown is forwarded, so the wrapped pool itself is shut down.
        assertTrue(executor.delegate.isShutdown());
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }
}
