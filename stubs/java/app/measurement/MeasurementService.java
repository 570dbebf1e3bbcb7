// Stand-in: Firebase Analytics (measurement) internal service interface, for running under Robolectric.
package app.measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
