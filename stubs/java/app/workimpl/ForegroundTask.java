// Stand-in: WorkManager WorkForegroundRunnable (the worker it asks), for running under Robolectric.
package app.workimpl;

import androidx.work.ListenableWorker;

public final class ForegroundTask {
    public final ListenableWorker worker;

    public ForegroundTask(ListenableWorker worker) {
        this.worker = worker;
    }
}
