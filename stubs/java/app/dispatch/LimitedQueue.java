// Stand-in: kotlinx.coroutines LimitedDispatcher (its task queue), for running under Robolectric.
package app.dispatch;

import app.scheduling.TaskDispatcher;

import java.util.ArrayDeque;

/**
 * Synchronized FIFO of tasks; nextTask returns null when empty and runs nothing.
 */
public final class LimitedQueue {
    public final TaskDispatcher dispatcher;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public LimitedQueue(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void add(Runnable task) {
        queue.add(task);
    }

    public synchronized Runnable nextTask() {
        return queue.poll();
    }
}
