/*
 * Runs one of two calls on the host's measurement service, chosen by the constructor that built
 * the task: mode 1 registers an event listener, and mode 0 logs a data-collection error as health
 * data. The payload field holds the listener or the exception and is cast back in execute
 * according to mode.
 */
package app.measurement;

import android.os.RemoteException;
import com.google.common.base.Preconditions;
import wrapper.ObjectWrapper;

public final class ListenerRegistrationTask extends TimedTask {

    public final int mode;
    public final Object payload;
    public final AppMeasurementHost host;

    // Registers an event listener
    public ListenerRegistrationTask(AppMeasurementHost host, EventHandlerStub listener){
        super(host, true);
        mode = 1;
        payload = listener;
        this.host = host;
    }

    // Logs a data collection error
    public ListenerRegistrationTask(AppMeasurementHost host, Exception error){
        super(host, false);
        mode = 0;
        payload = error;
        this.host = host;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (mode){
            case 0:
                IMeasurementService healthLogService = host.service;
                Preconditions.checkNotNull(healthLogService);
                // The error is wrapped as the first object argument, and the two remaining slots
                // get wrapped nulls.
                healthLogService.logHealthData(5, "Error with data collection. Data lost.", new ObjectWrapper(payload), new ObjectWrapper(null), new ObjectWrapper(null));
                break;
            case 1:
                IMeasurementService listenerService = host.service;
                Preconditions.checkNotNull(listenerService);
                listenerService.registerOnMeasurementEventListener((EventHandlerStub) payload);
                break;
        }
    }
}
