// Stand-in: Firebase Analytics (measurement) internal service job, for running under Robolectric.
package app.jobs;

import app.measurement.AppRequest;
import app.measurement.ServiceConnector;
import app.measurementipc.EventCallback;

/** Hands the request to the callback once the connector runs it. */
public class IndexedJob implements Runnable {
    public final ServiceConnector connector;
    public final AppRequest request;
    public final EventCallback callback;
    public final int kind;

    public IndexedJob(ServiceConnector connector, AppRequest request, EventCallback callback, int kind, boolean flag) {
        this.connector = connector;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        connector.onServiceUsed();
        callback.onEvent(request);
    }
}
