// Stand-in: kotlinx.coroutines CoroutineDispatcher (the one a limited dispatcher hands work back to), for running under Robolectric.
package app.scheduling;

import java.util.concurrent.Executor;

public final class TaskDispatcher {
    private final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Object queue, Runnable task) {
        executor.execute(task);
    }
}
