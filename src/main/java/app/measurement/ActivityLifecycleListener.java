/*
 * Forwards each Android activity lifecycle callback to the host as a submitted task rather than
 * handling it on the calling thread. Created and save-state callbacks use ActivityTask. Started,
 * paused, resumed, stopped and destroyed use ActivityStateTask with codes 0, 1, 2, 3 and 4.
 * Save-state is the only callback that blocks: it waits briefly for the task to hand back a Bundle
 * and merges that Bundle into the outgoing state.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final AppMeasurementHost owner;

    public ActivityLifecycleListener(AppMeasurementHost host) {
        this.owner = host;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.owner.submit(new ActivityTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.owner.submit(new ActivityStateTask(this, activity, 4));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.owner.submit(new ActivityStateTask(this, activity, 1));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.owner.submit(new ActivityStateTask(this, activity, 2));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        CompletionCallback callback = new CompletionCallback();
        this.owner.submit(new ActivityTask(this, activity, callback));
        // Waits with the bound of 50 passed to await. A null result, such as when no Bundle
        // arrives in time, leaves the outgoing bundle unchanged.
        Bundle savedState = callback.await(50L);
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.owner.submit(new ActivityStateTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.owner.submit(new ActivityStateTask(this, activity, 3));
    }
}
