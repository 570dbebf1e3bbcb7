package app.measurement;

import android.util.Log;
import java.time.Clock;
import java.util.concurrent.Executor;

// Client core: runs the tasks on its worker and holds the bound measurement service (null until bound).
public class AppMeasurementHost {
    public final Clock clock = Clock.systemUTC();
    public final Executor worker;
    public volatile IMeasurementService service;
    public volatile boolean disabled;

    public AppMeasurementHost(IMeasurementService service, Executor worker) {
        this.service = service;
        this.worker = worker;
    }

    public final void submit(Runnable task) {
        this.worker.execute(task);
    }

    // A fatal error stops data collection; a background task's error is reported to the service.
    public void handleException(Exception e, boolean fatal, boolean background) {
        this.disabled |= fatal;
        if (fatal) {
            Log.w("AppMeasurement", "Data collection startup failed. No data will be collected.", e);
            return;
        }
        if (background) {
            submit(new ListenerRegistrationTask(this, e));
        }
        Log.w("AppMeasurement", "Error with data collection. Data lost.", e);
    }
}
