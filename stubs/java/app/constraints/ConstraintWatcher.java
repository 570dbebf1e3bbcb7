// Stand-in: WorkManager ConstraintController, for running under Robolectric.
package app.constraints;

import androidx.work.impl.constraints.ConstraintListener;

/**
 * update notifies only the listener passed in and never sets currentValue.
 */
public final class ConstraintWatcher {
    public Object currentValue;
    public final ConstraintListener callback;

    public ConstraintWatcher(ConstraintListener callback) {
        this.callback = callback;
    }

    public void update(ConstraintListener callback, Object value) {
        if (callback != null) {
            callback.onConstraintChanged(value);
        }
    }
}
