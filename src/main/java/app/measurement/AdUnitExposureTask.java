/*
 * Sends an ad-unit exposure start or end to the measurement service held by the host, stamped with
 * the startElapsed time inherited from TimedTask; kind 0 means begin and any other kind means end.
 */
package app.measurement;

import android.os.RemoteException;
import com.google.common.base.Preconditions;

public final class AdUnitExposureTask extends TimedTask {
    public final String adUnitId;
    public final AppMeasurementHost host;
    public final int kind;

    public AdUnitExposureTask(AppMeasurementHost host, String adUnitId, int kind) {
        super(host, true);
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.host = host;
    }

    @Override 
    public final void execute() throws RemoteException {
        // Any nonzero kind ends the exposure, not just 1; host.service must already be set, or
        // checkNotNull throws before any call is made.
        int kind = this.kind;
        if (kind != 0) {
            IMeasurementService service = this.host.service;
            Preconditions.checkNotNull(service);
            service.endAdUnitExposure(this.adUnitId, this.startElapsed);
            return;
        }
        IMeasurementService service = this.host.service;
        Preconditions.checkNotNull(service);
        service.beginAdUnitExposure(this.adUnitId, this.startElapsed);
    }
}
