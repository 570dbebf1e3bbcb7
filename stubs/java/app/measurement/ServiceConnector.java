// Stand-in: Firebase Analytics (measurement) internal service connector, for running under Robolectric.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

/** Holds the connected measurement service; work posted while disconnected waits in a queue. */
public class ServiceConnector extends WorkerThread {
    public final Object scope;
    public MeasurementService service;
    public int remoteVersion;
    public boolean remote;
    public long lastUsed;
    public int reconnects;
    private final List<Runnable> queue = new ArrayList<>();

    public ServiceConnector(MeasurementScope scope) {
        this.scope = scope;
    }

    public boolean isConnected() {
        return service != null;
    }

    public MeasurementLog log() {
        return ((MeasurementScope) scope).logger;
    }

    public void onServiceUsed() {
        lastUsed = System.currentTimeMillis();
    }

    public void flushQueue() {
        List<Runnable> pending = new ArrayList<>(queue);
        queue.clear();
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }

    public void post(Runnable runnable) {
        if (isConnected()) {
            runnable.run();
        } else {
            queue.add(runnable);
        }
    }

    public void reconnect() {
        reconnects++;
    }

    public void reset(boolean keepQueue) {
        service = null;
        if (!keepQueue) {
            queue.clear();
        }
    }

    public boolean usesRemote() {
        return remote;
    }

    public ServiceConnector utils() {
        return this;
    }

    public int remoteVersion() {
        return remoteVersion;
    }

    public AppRequest buildRequest(boolean withConsent) {
        return new AppRequest(((MeasurementScope) scope).context.getPackageName(), withConsent);
    }
}
