/*
 * Timed task with two modes, chosen by constructor. With a bundle it reports that the activity was
 * created. With a callback it asks the service to save the activity's instance state and to answer
 * through that callback.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.common.base.Preconditions;
import wrapper.ObjectWrapper;

// Tells the service an activity was created, or asks it for the state to save.
public final class ActivityTask extends TimedTask {
    public final Activity activity;
    public final Bundle bundle;
    public final CompletionCallback callback;

    public ActivityTask(ActivityLifecycleListener listener, Bundle bundle, Activity activity) {
        super(listener.owner, true);
        this.activity = activity;
        this.bundle = bundle;
        this.callback = null;
    }

    public ActivityTask(ActivityLifecycleListener listener, Activity activity, CompletionCallback callback) {
        super(listener.owner, true);
        this.activity = activity;
        this.bundle = null;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        IMeasurementService service = this.owner.service;
        Preconditions.checkNotNull(service);
        // A null callback selects the creation path, which is what the bundle constructor sets.
        if (this.callback == null) {
            service.onActivityCreated(new ObjectWrapper(this.activity), this.bundle, this.startElapsed);
        } else {
            service.onActivitySaveInstanceState(new ObjectWrapper(this.activity), this.callback, this.startElapsed);
        }
    }

    @Override
    public final void onSkipped() {
        // When the task is skipped in save mode, the callback still gets a null result, so it is
        // answered even though the service is never called.
        if (this.callback != null) {
            this.callback.onResult(null);
        }
    }
}
