// Stand-in: Firebase Analytics (measurement) internal scope, for running under Robolectric.
package app.measurement;

import android.content.Context;

public class MeasurementScope {
    public final Context context;
    public final WorkerThread worker = new WorkerThread();
    public final MeasurementLog logger = new MeasurementLog();
    public final ServiceConnector connector;

    public MeasurementScope(Context context) {
        this.context = context;
        this.connector = new ServiceConnector(this);
    }

    public ServiceConnector service() {
        return connector;
    }

    /** A component must exist before it is used. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
