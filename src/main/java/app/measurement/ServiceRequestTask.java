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
    public final AppMeasurementHost service;

    public ServiceRequestTask(AppMeasurementHost outer, String str, String str2, Bundle bundle, boolean z5) {
        super(outer, true);
        mode = 1;
        packageName = str;
        eventName = str2;
        payload = bundle;
        flag = z5;
        service = outer;
    }

    // Запрос свойств пользователя
    public ServiceRequestTask(AppMeasurementHost outer, String str, String str2, boolean z5, CompletionCallback completionCallback) {
        super(outer, true);
        mode = 0;
        packageName = str;
        eventName = str2;
        flag = z5;
        payload = completionCallback;
        service = outer;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (mode){
            case 0:
                IMeasurementService propertiesService = service.service;
                Preconditions.checkNotNull(propertiesService);
                propertiesService.getUserProperties(packageName, eventName, flag, (CompletionCallback) payload);
                break;
            case 1:
                long startMillis = this.startMillis;
                IMeasurementService eventService = service.service;
                Preconditions.checkNotNull(eventService);
                eventService.logEvent(packageName, eventName, (Bundle) payload, flag, true, startMillis);
                break;
        }
    }

    @Override
    public void onSkipped() {
        switch (mode){
            case 0:
                ((CompletionCallback) payload).onResult(null);
                break;
        }
    }
}
