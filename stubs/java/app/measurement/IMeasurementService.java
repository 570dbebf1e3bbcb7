// Stand-in: the Play-services measurement service interface (IMeasurementService), for running under Robolectric.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import wrapper.ObjectWrapper;

// The service runs in Play services; a host holds one once it is bound (tests bind a recording one).
public interface IMeasurementService {
    void beginAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;

    void registerOnMeasurementEventListener(EventCallback listener) throws RemoteException;

    void getUserProperties(String origin, String prefix, boolean includeInternal, CompletionCallback callback) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean allowInterleaving, boolean background, long timestamp) throws RemoteException;

    void getCurrentScreenName(CompletionCallback callback) throws RemoteException;

    void getCurrentScreenClass(CompletionCallback callback) throws RemoteException;

    void getGmpAppId(CompletionCallback callback) throws RemoteException;

    void getCachedAppInstanceId(CompletionCallback callback) throws RemoteException;

    void generateEventId(CompletionCallback callback) throws RemoteException;

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean background, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String name, String origin, Bundle params) throws RemoteException;

    void getConditionalUserProperties(String origin, String prefix, CompletionCallback callback) throws RemoteException;

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long elapsedRealtime) throws RemoteException;

    void onActivityStateChanged(ObjectWrapper activity, int state, long elapsedRealtime) throws RemoteException;

    void onActivitySaveInstanceState(ObjectWrapper activity, CompletionCallback callback, long elapsedRealtime) throws RemoteException;
}
