/*
 * Exercises two uses of DispatchRunnable, selected by the number passed to its constructor. With 8
 * it hands a work spec to a scheduler. With 24 it completes an outer future from an inner one, and
 * a cancelled inner future becomes a retry result.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.work.ListenableWorker;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void delayedWorkIsHandedToTheScheduler() {
        List<WorkSpec> scheduled = new ArrayList<>();
        // A scheduler that only records what it is given, so the test sees exactly which specs
        // arrive.
        Scheduler scheduler = new Scheduler() {
            @Override public void schedule(WorkSpec... specs) { for (WorkSpec s : specs) scheduled.add(s); }
            @Override public void cancel(String id) { }
            @Override public boolean hasLimitedSchedulingSlots() { return false; }
        };
        WorkSpec spec = new WorkSpec("work-1", "app.Sync");
        new DispatchRunnable(spec, 8, scheduler).run();
        assertEquals(1, scheduled.size());
        assertSame(spec, scheduled.get(0));
    }

    @Test
    public void stoppedDelegateRetriesOtherwiseItsResultIsPassedOn() throws Exception {
        SettableFuture<ListenableWorker.Result> inner = SettableFuture.create();
        SettableFuture<ListenableWorker.Result> outer = SettableFuture.create();
        new DispatchRunnable(outer, inner, 24, false).run();
        // The inner result is set only after run has returned, so run must attach a listener
        // instead of reading the result at once.
        inner.set(ListenableWorker.Result.success());
        assertEquals(ListenableWorker.Result.success(), outer.get());

        SettableFuture<ListenableWorker.Result> cancelled = SettableFuture.create();
        // Cancelled before run, so no result ever exists, and the outer future gets retry instead.
        cancelled.cancel(true);
        SettableFuture<ListenableWorker.Result> retried = SettableFuture.create();
        new DispatchRunnable(retried, cancelled, 24, false).run();
        assertEquals(ListenableWorker.Result.retry(), retried.get());
    }
}
