package app.measurement;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class TimedTask implements Runnable {
    public final boolean background;
    public final AppMeasurementHost owner;
    public final long startMillis;
    public final long startElapsed;

    public TimedTask(AppMeasurementHost appMeasurementHost, boolean z) {
        this.owner = appMeasurementHost;
        appMeasurementHost.clock.getClass();
        this.startMillis = System.currentTimeMillis();
        appMeasurementHost.clock.getClass();
        this.startElapsed = SystemClock.elapsedRealtime();
        this.background = z;
    }

    public void onSkipped() {
    }

    @Override
    public final void run() {
        AppMeasurementHost appMeasurementHost = this.owner;
        if (appMeasurementHost.disabled) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            appMeasurementHost.handleException(e, false, this.background);
            onSkipped();
        }
    }

    public abstract void execute() throws RemoteException;
}
