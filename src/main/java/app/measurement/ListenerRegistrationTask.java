package app.measurement;

import android.os.RemoteException;
import app.common.Checks;
import app.wrapper.ValueWrapper;

public final class ListenerRegistrationTask extends TimedTask {

    public final int mode;
    public final Object payload;
    public final AppMeasurementHost service;

    // Регистрация слушателя событий
    public ListenerRegistrationTask(AppMeasurementHost outer, EventHandlerStub delegate){
        super(outer, true);
        mode = 1;
        payload = delegate;
        service = outer;
    }

    // Лог ошибки сбора данных
    public ListenerRegistrationTask(AppMeasurementHost outer, Exception error){
        super(outer, false);
        mode = 0;
        payload = error;
        service = outer;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (mode){
            case 0:
                IMeasurementService healthLogService = service.measurementService;
                Checks.checkNotNull(healthLogService);
                Exception e = (Exception) payload;
                healthLogService.logHealthData(5, "Error with data collection. Data lost.", new ValueWrapper(e), new ValueWrapper(null), new ValueWrapper(null));
                break;
            case 1:
                IMeasurementService listenerService = service.measurementService;
                Checks.checkNotNull(listenerService);
                listenerService.registerOnMeasurementEventListener((EventHandlerStub) payload);
                break;
        }
    }
}
