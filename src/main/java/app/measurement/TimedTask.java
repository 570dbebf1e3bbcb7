/*
 * Base for host work that records wall-clock and elapsed-realtime stamps when it is created, then
 * runs later as a Runnable. run skips the work when the host is disabled. Otherwise it routes any
 * Exception from execute to the host's handler. In both of those cases it calls onSkipped as a
 * hook for subclasses.
 */
package app.measurement;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class TimedTask implements Runnable {
    public final boolean background;
    public final AppMeasurementHost owner;
    public final long startMillis;
    public final long startElapsed;

    public TimedTask(AppMeasurementHost host, boolean background) {
        this.owner = host;
        // Only null-checks the host's clock; both stamps come from System and SystemClock
        // directly.
        host.clock.getClass();
        this.startMillis = System.currentTimeMillis();
        host.clock.getClass();
        this.startElapsed = SystemClock.elapsedRealtime();
        this.background = background;
    }

    public void onSkipped() {
    }

    @Override
    public final void run() {
        AppMeasurementHost host = this.owner;
        if (host.disabled) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // Only Exception is caught here. Errors propagate out of run without reaching the
            // handler or onSkipped.
            host.handleException(e, false, this.background);
            onSkipped();
        }
    }

    public abstract void execute() throws RemoteException;
}
