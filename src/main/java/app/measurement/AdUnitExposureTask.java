package app.measurement;

import android.os.RemoteException;
import com.google.common.base.Preconditions;

public final class AdUnitExposureTask extends TimedTask {
    public final String param;
    public final AppMeasurementHost host;
    public final int value;

    public AdUnitExposureTask(AppMeasurementHost appMeasurementHost, String string, int n) {
        super(appMeasurementHost, true);
        this.value = n;
        this.param = string;
        this.host = appMeasurementHost;
    }

    @Override 
    public final void execute() throws RemoteException {
        int n = this.value;
        if (n != 0) {
            IMeasurementService iMeasurementService = this.host.service;
            Preconditions.checkNotNull(iMeasurementService);
            iMeasurementService.endAdUnitExposure(this.param, this.startElapsed);
            return;
        }
        IMeasurementService iMeasurementService = this.host.service;
        Preconditions.checkNotNull(iMeasurementService);
        iMeasurementService.beginAdUnitExposure(this.param, this.startElapsed);
    }
}
