package app.measurement;

import android.os.RemoteException;
import com.google.common.base.Preconditions;
import wrapper.ObjectWrapper;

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
                IMeasurementService healthLogService = service.service;
                Preconditions.checkNotNull(healthLogService);
                Exception e = (Exception) payload;
                healthLogService.logHealthData(5, "Error with data collection. Data lost.", new ObjectWrapper(e), new ObjectWrapper(null), new ObjectWrapper(null));
                break;
            case 1:
                IMeasurementService listenerService = service.service;
                Preconditions.checkNotNull(listenerService);
                listenerService.registerOnMeasurementEventListener((EventHandlerStub) payload);
                break;
        }
    }
}
