// Stand-in: Google Mobile Ads SDK internal serial executor, for running under Robolectric.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one at a time, in order, on one background thread. */
public final class SerialExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable runnable) {
        thread.execute(runnable);
    }
}
