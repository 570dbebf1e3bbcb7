/*
 * Timed task that, when run, sends the bound service the wrapped activity, its state code and the
 * task's startElapsed time.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;
import com.google.common.base.Preconditions;
import wrapper.ObjectWrapper;

// Tells the service an activity's state: 0 started, 1 paused, 2 resumed, 3 stopped, 4 destroyed.
public final class ActivityStateTask extends TimedTask {
    public final Activity activity;
    public final int state;

    public ActivityStateTask(ActivityLifecycleListener listener, Activity activity, int state) {
        super(listener.owner, true);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void execute() throws RemoteException {
        IMeasurementService service = this.owner.service;
        // If no service is bound, checkNotNull throws NullPointerException and nothing is sent.
        Preconditions.checkNotNull(service);
        service.onActivityStateChanged(new ObjectWrapper(this.activity), this.state, this.startElapsed);
    }
}
