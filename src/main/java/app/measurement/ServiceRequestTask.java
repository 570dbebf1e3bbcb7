/*
 * Runs one of two requests on the host's measurement service, chosen by the constructor: mode 1
 * logs an event with its parameter bundle and the task's start time, and mode 0 asks for user
 * properties for a completion callback. The payload holds the bundle or the callback and is cast
 * back according to mode.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.common.base.Preconditions;

public final class ServiceRequestTask extends TimedTask {

    public final int mode;
    public final Object payload;
    public final String packageName;
    public final String eventName;
    public final boolean flag;
    public final AppMeasurementHost host;

    public ServiceRequestTask(AppMeasurementHost host, String packageName, String eventName, Bundle params, boolean flag) {
        super(host, true);
        mode = 1;
        this.packageName = packageName;
        this.eventName = eventName;
        payload = params;
        this.flag = flag;
        this.host = host;
    }

    // Asks for the user properties
    public ServiceRequestTask(AppMeasurementHost host, String packageName, String eventName, boolean flag, CompletionCallback callback) {
        super(host, true);
        mode = 0;
        this.packageName = packageName;
        this.eventName = eventName;
        this.flag = flag;
        payload = callback;
        this.host = host;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (mode){
            case 0:
                IMeasurementService propertiesService = host.service;
                Preconditions.checkNotNull(propertiesService);
                propertiesService.getUserProperties(packageName, eventName, flag, (CompletionCallback) payload);
                break;
            case 1:
                IMeasurementService eventService = host.service;
                Preconditions.checkNotNull(eventService);
                // The task's own startMillis is passed as the event time, with a fixed true beside
                // the caller's flag.
                eventService.logEvent(packageName, eventName, (Bundle) payload, flag, true, this.startMillis);
                break;
        }
    }

    /**
     * A skipped properties request still answers its callback, with null; a skipped event log does
     * nothing.
     */
    @Override
    public void onSkipped() {
        switch (mode){
            case 0:
                ((CompletionCallback) payload).onResult(null);
                break;
        }
    }
}
